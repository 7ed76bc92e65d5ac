/*
 * Checks the permissions first. If any is missing, it adds a RequestFragment without a view to the
 * caller's child manager. That fragment asks the system in onStart, turns the results into one
 * granted or refused answer, and then removes itself.
 */
package com.example.nuannuan.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * 申请运行时权限：已全部授予时立即回调 permissionGranted，否则由一个不显示的子 Fragment 申请并回调结果
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    /**
     * Results carrying any other request code are ignored by RequestFragment.
     */
    private static final int REQUEST_CODE = 201;

    public interface PermissionListen {
        void permissionGranted();

        void permissionRefused();
    }

    public static void getPermissions(Fragment fragment, PermissionListen listen, String[] permissions) {
        if (allGranted(fragment, permissions)) {
            listen.permissionGranted();
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.listen = listen;
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        fragment.getChildFragmentManager().beginTransaction().add(request, TAG).commitAllowingStateLoss();
    }

    private static boolean allGranted(Fragment fragment, String[] permissions) {
        for (String permission : permissions) {
            // requireContext throws if the fragment is not attached, so getPermissions must be
            // called while it is attached.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionListen listen;

        @Override
        public void onStart() {
            super.onStart();
            // permissions is cleared after a result, so a later onStart does not ask again. The
            // fields are plain members that are not saved, so a recreated instance has them null
            // and requests nothing.
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || listen == null) {
                return;
            }
            // An empty result array, which happens when the request is interrupted, counts as
            // refused. For example, [GRANTED, DENIED] also gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                listen.permissionGranted();
            } else {
                listen.permissionRefused();
            }
            this.permissions = null;
            // Removing itself means the next getPermissions adds a fresh helper rather than
            // finding this one.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
