/*
 * Shows a screen inflated from its layout binding whose only wired control, the back button, calls
 * onBackPressed, so it acts like the system back action.
 */
package com.ralrefen.openlauncher.activity.tmp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import databinding.AccessibilityServiceSettingsBinding;

public class AccessibilityServiceSettingsActivity extends AppCompatActivity {
    private AccessibilityServiceSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccessibilityServiceSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
