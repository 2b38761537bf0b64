/*
 * A small activity that shows text taken from the launching Intent and lets its ok button decide
 * the result.
 */
package com.obmeno.citizen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obmeno.ghaziabad.R;

/**
 * Shows the "message" extra. Opened for a mock location ("is_for_mock_location"), its ok returns
 * RESULT_OK to the caller; either way ok closes it.
 */
public class MessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("message"));
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getBooleanExtra("is_for_mock_location", false)) {
                    // Without the flag no result is set, so the caller receives the platform
                    // default RESULT_CANCELED.
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }
}
