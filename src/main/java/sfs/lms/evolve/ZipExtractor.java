/*
 * Extracts a zip archive into a directory. unzip lists the entries once through
 * EnumerationIterator and passes them to extractEntries, which makes directories, checks each
 * target with resolveEntry and copies file contents through copyStream and pumpChunks. Reads go
 * through ChunkReader and EntryOpener, which call back into this singleton, and every copy reuses
 * its one 4096-byte buffer. Checked exceptions pass unchanged through sneakyThrow.
 */
package sfs.lms.evolve;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import scala.Function1;
import scala.MatchError;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;

public final class ZipExtractor {
    /**
     * Shared by every pumpChunks call on this instance; only the first count bytes returned by
     * each read are valid.
     */
    private final byte[] buffer;
    private final int bufferSize;
    public static ZipExtractor instance;

    static {
        new ZipExtractor();
    }

    public void unzip(String archive, String dest) {
        try {
            ZipFile zip = new ZipFile(archive);
            // Entries are collected into a list before extraction, so the enumeration is read only
            // once.
            List entries = this.enumerationToIterator(zip.entries()).toList();
            try {
                this.extractEntries(entries, new EntryOpener(zip), new File(dest));
            } finally {
                // Closing the archive also ends its entry streams, so every copy must finish
                // inside the try.
                zip.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void copyStream(InputStream input, OutputStream output) throws IOException {
        try {
            this.pumpChunks(new ChunkReader(input), output);
        } finally {
            // Both streams are closed after copying, whether or not the copy failed.
            input.close();
            output.close();
        }
    }

    private boolean extractEntries(List<ZipEntry> entries, Function1<ZipEntry, InputStream> openFn, File dest) {
        try {
            List list = entries;

            while (list instanceof $colon$colon) {
                $colon$colon node = ($colon$colon) list;
                ZipEntry entry = (ZipEntry) node.head();
                List rest = node.tl$1();
                if (entry.isDirectory()) {
                    this.resolveEntry(dest, entry.getName()).mkdirs();
                } else {
                    File target = this.resolveEntry(dest, entry.getName());
                    // A file entry can come before its directory entry, so the parent directory is
                    // created here too.
                    target.getParentFile().mkdirs();
                    InputStream input = openFn.apply(entry);
                    FileOutputStream output = new FileOutputStream(target);
                    this.copyStream(input, output);
                }
                list = rest;
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private File resolveEntry(File dest, String name) throws IOException {
        File target = new File(dest, name);
        String base = dest.getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // Canonical paths resolve dot-dot segments, so a name like ../x lands outside dest and is
        // rejected; the separator suffix keeps a sibling such as /out2 from matching base /out.
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return target;
    }

    private byte[] getBuffer() {
        return this.buffer;
    }

    private Iterator enumerationToIterator(Enumeration en) {
        return new EnumerationIterator(en);
    }

    private int getBufferSize() {
        return this.bufferSize;
    }

    public Tuple2<Object, byte[]> readChunk(InputStream input, byte[] buf) {
        try {
            // Pairs the count from read, -1 at end of stream, with the same buffer it filled.
            return new Tuple2(BoxesRunTime.boxToInteger(input.read(buf)), buf);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InputStream openEntry(ZipFile zip, ZipEntry entry) {
        try {
            return zip.getInputStream(entry);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean pumpChunks(Function1<byte[], Tuple2<Object, byte[]>> readFn, OutputStream output) {
        try {
            boolean loop = true;

            while(loop) {
                Tuple2<Object, byte[]> result = readFn.apply(this.getBuffer());
                if (result == null) {
                    throw new MatchError(result);
                }

                int n = result._1$mcI$sp();
                byte[] buf = result._2();
                // A negative count ends the loop; a count of zero writes nothing and reads again.
                if (n < 0) {
                    loop = false;
                } else {
                    output.write(buf, 0, n);
                }
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ZipExtractor() {
        instance = this;
        this.bufferSize = 4096;
        this.buffer = new byte[this.getBufferSize()];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
