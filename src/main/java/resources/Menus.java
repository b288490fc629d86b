/*
 * Holds the options menu's resource id as a named int, to pass where a menu resource is inflated.
 */
package resources;

/**
 * Menu ids of the photo gallery. The value is a compile-time constant, copied into callers when
 * they compile, and equals the id pinned in res/values/public.xml.
 */
public abstract class Menus {
    public static final int optionsMenu = 0x7f0e0000;
}
