/*
 * Room access to the Pattern table, which holds the saved unlock pattern. createPattern deletes
 * every row before it inserts, so a write through it leaves a single row.
 */
package com.telrotec.launcher.modules.applocker.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrotec.launcher.modules.applocker.data.models.PatternEntity
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PatternDao {
    @Query("SELECT * FROM Pattern")
    abstract fun isPatternCreated(): List<PatternEntity>

    @Query("SELECT * FROM Pattern")
    abstract fun isPatternCreatedflow(): Flow<List<PatternEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPattern(patternEntity: PatternEntity)

    open fun createPattern(patternEntity: PatternEntity) {
        deletePattern()
        insertPattern(patternEntity)
    }

    /**
     * LIMIT 1 picks one row, and Room's Flowable emits nothing while the table is empty.
     */
    @Query("SELECT * FROM Pattern LIMIT 1")
    abstract fun getPattern(): Flowable<PatternEntity>

    @Query("DELETE FROM Pattern")
    abstract fun deletePattern()
}
