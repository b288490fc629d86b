/*
 * Abstract, so it cannot be instantiated directly; its one member is a static style id.
 */
package resources;

/**
 * Style ids of the photo gallery. The value is a compile-time constant, copied into callers when
 * they compile, and equals the id pinned in res/values/public.xml.
 */
public abstract class Themes {
    public static final int popupTheme = 0x7f150000;
}
