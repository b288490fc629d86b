/*
 * Swaps two type ids of package 0x7f in a built resource archive, then makes every R.java under a
 * directory agree. run reads each zip entry whole and hands resources.arsc to table and binary XML
 * to xml. It writes every entry, changed or not, into a sibling .tmp archive, which replaces the
 * original only after all entries pass. table walks the chunk tree down to pkg and entries. Every
 * rewrite happens in place through swapId and put32, so no chunk changes length. typeA and typeB
 * are set once in run and read by every swap helper.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * Swaps two resource type ids of package 0x7f after aapt v1 has run, in the .ap_ (resources.arsc
 * and every compiled XML) and in every R.java under the generated sources dir.
 * aapt v1 needs type attr at 0x01; the build pins it there and swaps it back with this program.
 * Usage: java ResTypeSwap.java app.ap_ genDir typeA-hex typeB-hex
 */
public class ResTypeSwap {
    /**
     * The two type ids being exchanged, parsed as hex, such as "1" and "0b"; run must set them
     * before any parsing, because swapType reads them.
     */
    static int typeA;
    static int typeB;
    /**
     * Counts every id swapId rewrites, in resources.arsc and in the XML files alike.
     */
    static int swappedIds;

    public static void main(String[] args) {
        try {
            run(args);
        } catch (IOException | RuntimeException e) {
            // An IllegalStateException comes from fail or a chunk check and already carries a
            // readable message; anything else is printed with its class name, and the nonzero exit
            // stops the build.
            System.err.println("ResTypeSwap: " + (e instanceof IllegalStateException ? e.getMessage() : e));
            System.exit(1);
        }
    }

    static void run(String[] args) throws IOException {
        if (args.length != 4) {
            fail("usage: java ResTypeSwap.java <app.ap_> <genDir> <typeA-hex> <typeB-hex>");
        }
        typeA = Integer.parseInt(args[2], 16);
        typeB = Integer.parseInt(args[3], 16);
        // Each id must fit the single type byte of a resource id; 0 is rejected, and equal ids
        // would leave nothing to swap.
        if (typeA < 1 || typeA > 0xff || typeB < 1 || typeB > 0xff || typeA == typeB) {
            fail("type ids must differ and lie in 01..ff");
        }
        Path apk = Paths.get(args[0]);
        Path gen = Paths.get(args[1]);
        if (!Files.isDirectory(gen)) {
            fail(gen + ": no such directory");
        }
        int xmls = 0;
        boolean arsc = false;
        // Output goes to a sibling file, so the original .ap_ stays untouched until every entry
        // has been processed.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry in = en.nextElement();
                byte[] data;
                try (InputStream is = zip.getInputStream(in)) {
                    // All edits below overwrite bytes in this array without changing its length.
                    data = is.readAllBytes();
                }
                try {
                    if (in.getName().equals("resources.arsc")) {
                        table(data);
                        arsc = true;
                    } else if (in.getName().endsWith(".xml") && data.length >= 8 && u16(data, 0) == 0x0003) {
                        xml(data);
                        xmls++;
                    }
                } catch (IndexOutOfBoundsException e) {
                    fail(in.getName() + ": truncated chunk");
                } catch (IllegalStateException e) {
                    fail(in.getName() + ": " + e.getMessage());
                }
                ZipEntry ze = new ZipEntry(in.getName());
                ze.setMethod(in.getMethod());
                ze.setTime(in.getTime());
                // ZipOutputStream needs the size, compressed size and CRC before writing a stored
                // entry, while deflated entries are measured as they are written; because sizes
                // never change, data.length serves for both.
                if (in.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ze.setSize(data.length);
                    ze.setCompressedSize(data.length);
                    ze.setCrc(crc.getValue());
                }
                out.putNextEntry(ze);
                out.write(data);
                out.closeEntry();
            }
            if (!arsc) {
                fail(apk + ": no resources.arsc");
            }
        } catch (IOException | RuntimeException e) {
            Files.deleteIfExists(tmp);
            throw e;
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        int rs = 0;
        try (Stream<Path> files = Files.walk(gen)) {
            // Files.walk recurses through genDir and rewrites every file named R.java; the try
            // block closes the stream.
            for (Path p : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                rJava(p);
                rs++;
            }
        }
        System.out.printf("ResTypeSwap: swapped types 0x%02x<->0x%02x: %d ids in resources.arsc and %d XML files, %d R.java%n",
                typeA, typeB, swappedIds, xmls, rs);
    }

    static void fail(String msg) {
        throw new IllegalStateException(msg);
    }

    /**
     * Reads an unsigned little-endian 16-bit value; u32 builds on it, and put32 writes the same
     * byte order.
     */
    static int u16(byte[] b, int o) {
        return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8;
    }

    static int u32(byte[] b, int o) {
        return u16(b, o) | u16(b, o + 2) << 16;
    }

    static void put32(byte[] b, int o, int v) {
        for (int i = 0; i < 4; i++) {
            b[o + i] = (byte) (v >>> (8 * i));
        }
    }

    /** Swapped type id, or t itself. */
    static int swapType(int t) {
        return t == typeA ? typeB : t == typeB ? typeA : t;
    }

    /** Swaps the type byte of the id at o when it is 0x7fAAxxxx or 0x7fBBxxxx. */
    static void swapId(byte[] b, int o) {
        int id = u32(b, o);
        int t = id >>> 16 & 0xff;
        // Only ids of package 0x7f whose type is typeA or typeB change. With 01 and 0b, 0x7f0b0003
        // becomes 0x7f010003 and the counter rises, while 0x01010003 stays as it is.
        if (id >>> 24 == 0x7f && swapType(t) != t) {
            put32(b, o, id & 0xff00ffff | swapType(t) << 16);
            swappedIds++;
        }
    }

    /** Res_value at o: size(2) res0(1) dataType(1) data(4); swaps references and attributes. */
    static void value(byte[] b, int o) {
        int type = b[o + 3] & 0xff;
        // Only reference and attribute values, plain or dynamic, hold a resource id in data;
        // colours, integers and string indices keep their bits.
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            swapId(b, o + 4);
        }
    }

    /** Checks a chunk header at o inside [o, end) and returns its size. */
    static int chunk(byte[] b, int o, int end) {
        int header = u16(b, o + 2);
        int size = u32(b, o + 4);
        // A header under 8 bytes, or a size under the header, could stop the walking loops from
        // advancing; a size past end would run into the next chunk or beyond the array.
        if (header < 8 || size < header || size > end - o) {
            throw new IllegalStateException(String.format("bad chunk 0x%04x at %d", u16(b, o), o));
        }
        return size;
    }

    static void table(byte[] b) {
        if (u16(b, 0) != 0x0002) {
            throw new IllegalStateException("not a resource table");
        }
        // The table's child chunks start right after its own header, whose size is stored at
        // offset 2.
        int end = chunk(b, 0, b.length);
        for (int o = u16(b, 2); o < end; o += chunk(b, o, end)) {
            // Only the package chunk with id 0x7f is rewritten; every other chunk passes
            // unchanged.
            if (u16(b, o) == 0x0200 && u32(b, o + 8) == 0x7f) {
                pkg(b, o, o + chunk(b, o, end));
            }
        }
    }

    static void pkg(byte[] b, int start, int end) {
        // ResTable_package: header(8) id(4) name(256) typeStrings(4) lastPublicType(4) keyStrings(4) ...
        // lastPublicType is aapt v1's count of type names, which the swap leaves as it is.
        int pool = start + u32(b, start + 268);
        // The typeStrings offset sits at 8 + 4 + 256 = 268 bytes into the package and counts from
        // the package start; the pool is validated before its fields are read.
        chunk(b, pool, end);
        int count = u32(b, pool + 8);
        // The pool needs at least max(typeA, typeB) strings; types 01 and 0b need 11.
        if (u16(b, pool) != 0x0001 || Math.max(typeA, typeB) > count) {
            throw new IllegalStateException("type string pool lacks type 0x" + Integer.toHexString(Math.max(typeA, typeB)));
        }
        // the offsets array follows the pool header: type id N names string N-1
        int oa = pool + u16(b, pool + 2) + 4 * (typeA - 1);
        // The offsets array begins after the pool header, whose size is at pool+2. With 01 and 0b,
        // slots 0 and 10 trade their string offsets, so each id takes the other's name.
        int ob = pool + u16(b, pool + 2) + 4 * (typeB - 1);
        int t = u32(b, oa);
        put32(b, oa, u32(b, ob));
        put32(b, ob, t);
        // pool+16 holds the pool flags, after stringCount and styleCount; only bit 0 is dropped.
        put32(b, pool + 16, u32(b, pool + 16) & ~1); // no longer sorted
        // the chunks after the header and both string pools, type groups ordered by new type id
        List<int[]> chunks = new ArrayList<>(); // {offset, size, sort key}
        // Walks the package's children. typeSpec and type chunks get their id byte at offset 8
        // swapped and sort by the new id; type chunks also get their entries rewritten.
        for (int o = start + u16(b, start + 2); o < end; o += chunk(b, o, end)) {
            int type = u16(b, o);
            // A key of 0x100 places any other chunk after every type group.
            int key = 0x100;
            if (type == 0x0201 || type == 0x0202) {
                b[o + 8] = (byte) swapType(b[o + 8] & 0xff);
                key = b[o + 8] & 0xff;
                if (type == 0x0201) {
                    entries(b, o, o + chunk(b, o, end));
                }
            } else if (type == 0x0001) {
                key = -1; // the type and key string pools stay first
            }
            chunks.add(new int[] {o, chunk(b, o, end), key});
        }
        // List.sort is stable, so a typeSpec stays ahead of its type chunks and other chunks keep
        // their order. With 01 and 0b, the chunks that carried 0b now carry 01 and move to the
        // front.
        chunks.sort((x, y) -> Integer.compare(x[2], y[2]));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int[] c : chunks) {
            body.write(b, c[0], c[1]);
        }
        byte[] sorted = body.toByteArray();
        // chunk caps each size at what remains, so the walk covered exactly the bytes from the
        // header's end to end, and the sorted bytes fill that same span.
        System.arraycopy(sorted, 0, b, start + u16(b, start + 2), sorted.length);
    }

    /** ResTable_type: header(8) id(1) flags(1) reserved(2) entryCount(4) entriesStart(4) config. */
    static void entries(byte[] b, int start, int end) {
        int count = u32(b, start + 12);
        int base = start + u32(b, start + 16);
        int offsets = start + u16(b, start + 2);
        // Sparse and 16-bit offset layouts differ from the 32-bit offset array read below, so they
        // stop the run.
        if ((b[start + 9] & 3) != 0) {
            throw new IllegalStateException("sparse or offset16 type chunk");
        }
        for (int i = 0; i < count; i++) {
            int off = u32(b, offsets + 4 * i);
            // An offset of -1 (all bits set) marks a missing entry.
            if (off == -1) {
                continue;
            }
            int e = base + off; // ResTable_entry: size(2) flags(2) key(4)
            if (e + 8 > end) {
                throw new IllegalStateException("entry out of chunk");
            }
            // Flag bit 0 clear means a simple entry, whose Res_value follows the entry header; the
            // header's size is stored at e.
            if ((u16(b, e + 2) & 1) == 0) {
                value(b, e + u16(b, e));
                continue;
            }
            // ResTable_map_entry: parent(4) count(4), then ResTable_map: name(4) Res_value(8)
            swapId(b, e + 8);
            int n = u32(b, e + 12);
            // The parent id has already been swapped. The n maps start after the map entry's
            // header, 12 bytes each, and both the name, an attribute id, and the value are
            // swapped.
            for (int m = e + u16(b, e), k = 0; k < n; k++, m += 12) {
                if (m + 12 > end) {
                    throw new IllegalStateException("map entry out of chunk");
                }
                swapId(b, m);
                value(b, m + 4);
            }
        }
    }

    static void xml(byte[] b) {
        int end = chunk(b, 0, b.length);
        for (int o = u16(b, 2); o < end; o += chunk(b, o, end)) {
            int type = u16(b, o);
            int body = o + u16(b, o + 2);
            int size = chunk(b, o, end);
            if (type == 0x0180) {
                // The resource map is a flat array of 32-bit attribute ids, so every word in it
                // goes through swapId.
                for (int i = body; i + 4 <= o + size; i += 4) {
                    swapId(b, i);
                }
            } else if (type == 0x0102) {
                // ResXMLTree_attrExt: ns(4) name(4) attributeStart(2) attributeSize(2) attributeCount(2) ...
                int attr = body + u16(b, body + 8);
                int step = u16(b, body + 10);
                int count = u16(b, body + 12);
                // Each attribute takes at least 20 bytes: ns, name, rawValue and an 8-byte
                // typedValue. All count attributes, starting at attributeStart from body, must fit
                // inside the chunk.
                if (step < 20 || attr + step * count > o + size) {
                    throw new IllegalStateException("bad attributes at " + o);
                }
                for (int i = 0; i < count; i++) {
                    value(b, attr + step * i + 12); // ns(4) name(4) rawValue(4) typedValue
                }
            } else if (type == 0x0104) {
                // In a text chunk only the typed value can hold an id.
                value(b, body + 4); // data(4) typedValue
            }
        }
    }

    static void rJava(Path p) throws IOException {
        String src = Files.readString(p, StandardCharsets.UTF_8);
        // Matches 0x7f and two type digits only when exactly four more hex digits end the literal,
        // and the lookahead leaves those four untouched. With 01 and 0b, 0x7f0b0003 becomes
        // 0x7f010003; every match is rewritten in lower case, so other types only change case.
        Matcher m = Pattern.compile("\\b0x7f([0-9a-fA-F]{2})(?=[0-9a-fA-F]{4}\\b)").matcher(src);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int t = Integer.parseInt(m.group(1), 16);
            m.appendReplacement(sb, String.format("0x7f%02x", swapType(t)));
        }
        m.appendTail(sb);
        // The file is written back even when nothing matched.
        Files.writeString(p, sb.toString(), StandardCharsets.UTF_8);
    }
}
