/*
 * Three fixed constants, compared by identity. Their ordinals are FIRST_SETUP 0, SET_PASS 1 and
 * FORGOT_PASS 2.
 */
package app.support;

/**
 * Why the security-question screen opens: the first setup after recording a pattern, changing the
 * question from the settings, or a forgotten pattern.
 */
public enum OpenType {
    FIRST_SETUP,
    SET_PASS,
    FORGOT_PASS
}
