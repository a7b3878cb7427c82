/*
 * Three int constants whose literal values javac inlines into any class reading them.
 */
package app.res.ids;

public final class ViewIds {

    public static final int firstId = 2131230946;

    public static final int secondId = 2131231228;

    public static final int thirdId = 2131231362;
}
