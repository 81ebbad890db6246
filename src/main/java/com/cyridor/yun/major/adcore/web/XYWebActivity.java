package com.cyridor.yun.major.adcore.web;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The ad SDK's web page, as the page-duration tracking and the web launcher name it (the ads'
 * part writes its page; here only the class they name).
 */
public class XYWebActivity extends AppCompatActivity {
}
