/*
 * Exposes one custom permission name as a string constant.
 */
package com.example.lc_shonghuo_qishou2;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.cgnsdfsd.app.permission.JPUSH_MESSAGE";
    }
}
