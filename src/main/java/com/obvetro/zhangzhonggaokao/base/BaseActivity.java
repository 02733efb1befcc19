package com.obvetro.zhangzhonggaokao.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every activity in the app.
 */
public class BaseActivity extends AppCompatActivity {
}
