/*
 * Shows a QR code with a title and description taken from the launching intent's extras.
 */
package com.belnovia.feature.wifi.create_qr

import android.os.Bundle
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.core.BaseViewModelActivity
import com.belnovia.feature.wifi.databinding.ActivityCreateQrBinding

class CreateQrActivity : BaseViewModelActivity<ActivityCreateQrBinding, CreateQrViewModel>() {
    override fun getLayout() = R.layout.activity_create_qr
    override fun getViewModelClass() = CreateQrViewModel::class.java
    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // let runs even when extras are null; each field then becomes an empty string.
        intent.extras.let {
            val title = it?.getString("title", "") ?: ""
            val qrCode = it?.getString("networkId", "") ?: ""
            val desc = it?.getString("desc", "") ?: ""
            binding.qrTitle.text = title
            // The networkId extra is the encoded text; a null bitmap leaves the view blank.
            binding.qrCode.setImageBitmap(viewModel.generateQRCode(qrCode))
            binding.desc.text = desc
        }
    }
}
