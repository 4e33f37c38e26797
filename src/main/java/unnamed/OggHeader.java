package unnamed;

import androidx.media3.extractor.ExtractorUtil;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

/**
 * Oggstream är uppdelad i pages. Detta läser headern för en page.
 */
public final class OggHeader {
    public int revision;
    public int flags;
    public long granulePosition;
    public long serialNumber;
    public long  sequenceNumber;
    public long checksum;
    public int segmentCount;
    public final int[] segmentSizes = new int[EXPECTED_SEGMENT_COUNT];

    public int pageSize;
    public int payloadLength;

    public final ParsableByteArray scratchBuffer;


    public OggHeader() {
        scratchBuffer = new ParsableByteArray(255);
    }

    /**
     * Försöker läsa en Ogg header från ett ExtractorInput. Return vänder tillbaks med true om allt lyckades.
     *
     */
    public boolean readPage(ExtractorInput input, boolean quiet) throws IOException {
        // Clears every field first, because the segment loop adds into payloadLength and a failed
        // read returns with only some fields refilled.
        reset();
        scratchBuffer.reset(MINIMUM_HEADER_SIZE);

        // The scratch buffer holds 255 bytes, enough for the 27-byte fixed header here and for up
        // to 255 segment sizes later.
        byte[] firstFourBytes = scratchBuffer.getData();
        // läs de första 27 bytes till MINIMUM_HEADER_SIZE

        if (!ExtractorUtil.peekFullyQuietly(input, firstFourBytes, 0, MINIMUM_HEADER_SIZE, quiet)) {
            return false;
        }

        // kollar om header är OK
       if(scratchBuffer.readUnsignedInt() == CAPTURE_PATTERN_INT){
           // den är OK
       }
       else {
           return false; // inte OK
       }

        // vad har jag för revision av headern?
        revision = scratchBuffer.readUnsignedByte();
        // Only revision 0 is accepted. In quiet mode the caller gets false instead of an
        // exception.
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.unsupported("unsupported bit stream revision"); // error checking
        }

        // vi vill ha flags
        flags = scratchBuffer.readUnsignedByte();
        // The granule position is a signed 64-bit value. The three 32-bit fields below are read
        // unsigned into longs so they never turn negative.
        granulePosition = scratchBuffer.readLittleEndianLong();

        serialNumber = scratchBuffer.readLittleEndianUnsignedInt();
        sequenceNumber = scratchBuffer.readLittleEndianUnsignedInt();
        checksum = scratchBuffer.readLittleEndianUnsignedInt();
        segmentCount = scratchBuffer.readUnsignedByte();
        // This counts the header plus the segment table and excludes the payload. For example, 3
        // segments give 27 + 3 = 30.
        pageSize = MINIMUM_HEADER_SIZE + segmentCount;

        // läs segmentstorlekar
        scratchBuffer.reset(segmentCount);
        if (!ExtractorUtil.peekFullyQuietly(input, scratchBuffer.getData(), 0, segmentCount, quiet)) {
            return false;
        }

        // läser varje segmentSize
        for (int i = 0; i < segmentCount; i++) {
            segmentSizes[i] = scratchBuffer.readUnsignedByte();
            // Each size is 0..255, so payloadLength is at most 255 * 255 = 65025.
            payloadLength += segmentSizes[i];
        }
        return true;
    }

     // Återställer headern till default
    public void reset() {
        revision = 0;
        flags = 0;
        granulePosition = 0;
        serialNumber = 0;
        sequenceNumber = 0;
        checksum = 0;
        segmentCount = 0;
        pageSize = 0;
        payloadLength = 0;
    }


    public boolean skipToPage(ExtractorInput input) throws IOException {
        return skipToPageBefore(input, -1);
    }

     // Letar upp nästa page header, högst fram till limit (-1 betyder ingen gräns)
    public boolean skipToPageBefore(ExtractorInput input, long limit) throws IOException {

        // The input must have no pending peek, because the scan peeks from the read position.
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());

        scratchBuffer.reset(4);


        // letar efter capture pattern
        while ((limit == -1 || (input.getPosition() + 4 < limit))
                && ExtractorUtil.peekFullyQuietly(input, scratchBuffer.getData(), 0, 4, true)) {
            scratchBuffer.setPosition(0);
            if (scratchBuffer.readUnsignedInt() == CAPTURE_PATTERN_INT) {
                // On a match the read position is at the pattern's first byte, and the peek is
                // rewound so the page can be read from there.
                input.resetPeekPosition();
                return true;
            }
            // Advancing one byte at a time means a pattern starting inside the last four bytes is
            // not missed.
            input.skipFully(1);
        }

        // hittades inte, hoppa över resten fram till limit
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    // min storlek en header kan vara
    private static final int MINIMUM_HEADER_SIZE = 27;

    // "OggS", som varje page börjar med
    private static final int CAPTURE_PATTERN_INT = 0x4f676753;

    // default storlek
    private static final int EXPECTED_SEGMENT_COUNT = 255;

}
