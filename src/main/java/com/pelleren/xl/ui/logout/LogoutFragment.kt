package com.pelleren.xl.ui.logout

import app.databinding.SettingsBinding
import app.dialog.AlertServerDialog
import app.dialog.LogoutDialog
import app.photo.PhotoPicker
import app.util.setLanguage
import app.util.setLanguageEn
import app.util.setLanguageThai
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.getSaveUsername
import com.pelleren.xl.utils.logout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xl.app.R
import java.util.Locale

/**
 * Settings page opened by RouteExActivity (tag 6): logout, language switch, the session conflict
 * dialog, and the camera / gallery picker whose result path is shown in tvShowText.
 */
class LogoutFragment : CustomBaseFragmentBinding<SettingsBinding>() {

    /**
     * Created on first use, once the fragment has its activity.
     */
    private val photoPicker by lazy {
        PhotoPicker(requireActivity(), RxPermissions(requireActivity()), successCallback = { file ->
            binding.tvShowText.text = file.absolutePath
        }, errorCallback = {
            binding.tvShowText.text = ""
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_logout

    override fun setupView() {
        with(binding) {
            // Same confirmation as the More tab; the saved username is kept for the login form.
            btnLogout.setOnClickListener {
                LogoutDialog(requireActivity()).setContent(
                    content = getString(R.string.more_alert_logout),
                    negativeText = getString(R.string.action_cancel),
                    positiveText = getString(R.string.action_confirm),
                    positiveAction = {
                        requireActivity().logout(getSaveUsername())
                    }
                ).showDialog()
            }

            // Each language button applies the locale, then recreates the host so the texts reload.
            btnChangeTh.setOnClickListener {
                requireActivity().setLanguageThai { requireActivity().recreate() }
            }
            btnChangeEn.setOnClickListener {
                requireActivity().setLanguageEn { requireActivity().recreate() }
            }
            btnChangeLo.setOnClickListener {
                requireActivity().setLanguage(Locale("lo"))
                requireActivity().recreate()
            }

            // 409 with sub-code 1905 is the expired-session conflict; its button logs out.
            btnShowConflict.setOnClickListener {
                AlertServerDialog(requireActivity())
                    .showError(getString(R.string.action_show_conflict), 1905, 409)
                    .showDialog()
            }

            btnCamera.setOnClickListener {
                photoPicker.openCamera()
            }
            btnGallery.setOnClickListener {
                photoPicker.openGallery()
            }
        }
    }

    override fun loadData() {
    }
}
