/*
 * Names the gallery's string resource ids as int constants, to pass wherever a string resource id
 * is expected, such as getString.
 */
package resources;

/**
 * String ids of the photo gallery. Each value is a compile-time constant, copied into callers
 * when they compile, and equals the id pinned in res/values/public.xml. The six are consecutive,
 * from 0x7f1403c0 to 0x7f1403c5.
 */
public abstract class Strings {
    public static final int stringDefault = 0x7f1403c0;
    public static final int stringSelect = 0x7f1403c1;
    public static final int stringAll = 0x7f1403c2;
    public static final int stringFavorites = 0x7f1403c3;
    public static final int stringAlbums = 0x7f1403c4;
    public static final int stringDays = 0x7f1403c5;
}
