package com.calvevan.major.module.login;

import androidx.appcompat.app.AppCompatActivity;

/** The login page, as the page-duration titles name it (the first commit has no login page's content). */
public class LoginActivity extends AppCompatActivity {
}
