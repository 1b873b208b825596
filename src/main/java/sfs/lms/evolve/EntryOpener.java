/*
 * Binds one open ZipFile into a Scala function that extractEntries calls for each file entry to
 * get its input stream through ZipExtractor.openEntry.
 */
package sfs.lms.evolve;

import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class EntryOpener extends AbstractFunction1<ZipEntry, InputStream> implements Serializable {
    private final ZipFile zip;
    public static final long serialVersionUID = 0L;

    public EntryOpener(ZipFile zip) {
        this.zip = zip;
    }

    @Override
    public final InputStream apply(ZipEntry zipEntry) { return ZipExtractor.instance.openEntry(this.zip, zipEntry); }
}
