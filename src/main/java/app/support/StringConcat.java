/*
 * Static helpers; appendAndBuild writes into the caller's builder, which keeps the text, and a
 * null string is joined as "null".
 */
package app.support;

/**
 * Joins strings.
 */
public final class StringConcat {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
