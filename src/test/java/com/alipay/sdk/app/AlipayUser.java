package com.alipay.sdk.app;

/** The Alipay user at the other end: only tests may have them pay (the stand-in answers unpaid otherwise). */
public final class AlipayUser {
    private AlipayUser() {
    }

    public static void pays(boolean paid) {
        PayTask.paid = paid;
    }
}
