package com.lzy.okgo.model;

/** Stand-in for OkGo's progress (see OkGo): the share of the download done, 0 to 1. */
public class Progress {
    public float fraction;
}
