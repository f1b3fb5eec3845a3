package com.example.businessvideotwo.bean;

/** Answer of api/index/apply, as the vertical page reads it a second time. */
public class JoinSuccessAfterBean extends JoinSuccessBean {
}
