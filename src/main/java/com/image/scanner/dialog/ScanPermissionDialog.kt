package com.image.scanner.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.image.scanner.R

/**
 * Says why the scanner needs the camera before the system asks: "allow" hands over to
 * [ScanPermissionListener.requestScanPermissions], "cancel" to [ScanPermissionListener.onPermissionCancel];
 * either closes the dialog.
 */
class ScanPermissionDialog(context: Context, private val listener: ScanPermissionListener) :
    AppCompatDialog(context) {

    /** What the scan page does with the user's answer. */
    interface ScanPermissionListener {
        fun requestScanPermissions()
        fun onPermissionCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_dialog_permission)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_scan_permission_confirm)?.setOnClickListener {
            dismiss()
            listener.requestScanPermissions()
        }
        findViewById<TextView>(R.id.tv_scan_permission_cancel)?.setOnClickListener {
            dismiss()
            listener.onPermissionCancel()
        }
    }
}
