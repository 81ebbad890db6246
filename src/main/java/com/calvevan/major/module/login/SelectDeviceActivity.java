package com.calvevan.major.module.login;

import androidx.appcompat.app.AppCompatActivity;

/** The device-choice page of the login, as the page-duration titles name it (the first commit has no content for it). */
public class SelectDeviceActivity extends AppCompatActivity {
}
