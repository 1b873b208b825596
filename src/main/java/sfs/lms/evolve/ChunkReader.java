/*
 * Wraps one input stream as a Scala function that fills the given buffer through
 * ZipExtractor.readChunk and returns the read count (negative at end) with that buffer.
 */
package sfs.lms.evolve;

import java.io.InputStream;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class ChunkReader extends AbstractFunction1<byte[], Tuple2<Object, byte[]>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final InputStream input;

    @Override
    public final Tuple2<Object, byte[]> apply(byte[] buf) { return ZipExtractor.instance.readChunk(this.input, buf); }

    public ChunkReader(InputStream input) {
        this.input = input;
    }
}
