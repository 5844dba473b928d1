/*
 * Result variant carrying a Firestore document snapshot, usable as any AppResult.
 */
package com.belnovia.feature.wifi.commons

import com.google.firebase.firestore.DocumentSnapshot

class AppResultData(val snapshot: DocumentSnapshot) : AppResult<Nothing>()
