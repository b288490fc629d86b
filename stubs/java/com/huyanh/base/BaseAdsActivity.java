// Stand-in for the maker's base activity of ad-showing screens; its ad parts are not rebuilt,
// so it is a plain AppCompatActivity.
package com.huyanh.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAdsActivity extends AppCompatActivity {
}
