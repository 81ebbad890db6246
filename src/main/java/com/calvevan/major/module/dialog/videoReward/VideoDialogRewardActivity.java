package com.calvevan.major.module.dialog.videoReward;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page that the main route table names (route target); its content is not in the first commit.
 */
public class VideoDialogRewardActivity extends AppCompatActivity {
}
