package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.List;

/**
 * Configuration parameters for AVC.
 */
public final class AvcConfig {
    /**
     * Reads configuration data from {@code data}.
     *
     * @param data A {@link ParsableByteArray}, whose position is set to the start of the AVC
     *     configuration data (the {@code AVCDecoderConfigurationRecord}) to read.
     * @return A parsed representation of the AVC configuration data.
     * @throws ParserException If the data is not valid to parse.
     */
    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Start of the AVCDecoderConfigurationRecord.
            data.skipBytes(4); // configurationVersion(8), AVCProfileIndication(8),
            // profile_compatibility(8), AVCLevelIndication(8).
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                // The catch below does not cover this, so it leaves parse unwrapped.
                throw new IllegalStateException();
            }

            List<byte[]> initializationDataBytes = new ArrayList<>();

            // Sequence Parameter Set elements.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                // Sequence parameter sets come before picture parameter sets, so index 0 is the
                // first SPS.
                initializationDataBytes.add(readNalUnit(data));
            }

            // Picture Parameter Set elements.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                initializationDataBytes.add(readNalUnit(data));
            }

            int width;
            int height;
            int cropLeft;
            int cropRight;
            int cropTop;
            int cropBottom;
            int chromaFormat;
            float pixelAspectRatio;
            String codecs;
            if (numSequenceParameterSets > 0) {
                // Read the sequence parameter set for the first SPS NAL unit.
                byte[] spsNalUnit = initializationDataBytes.get(0);
                SpsParser.SpsData spsData = SpsParser.parse(initializationDataBytes.get(0), nalUnitLengthFieldLength, spsNalUnit.length);

                width = spsData.width;
                height = spsData.height;
                cropLeft = spsData.cropLeft;
                cropRight = spsData.cropRight;
                cropTop = spsData.cropTop;
                cropBottom = spsData.cropBottom;
                chromaFormat = spsData.chromaFormat;
                pixelAspectRatio = spsData.pixelAspectRatio;

                // Construct codecs string.
                codecs = CodecUtil.buildCodecs(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
            } else {
                // Default values.
                codecs = null;
                // With no SPS, the sizes and crops are -1, the ratio is 1 and codecs is null.
                width = -1;
                height = -1;
                cropLeft = -1;
                cropRight = -1;
                cropTop = -1;
                cropBottom = -1;
                chromaFormat = -1;
                pixelAspectRatio = 1.0F;
            }

            return new AvcConfig(
                    initializationDataBytes,
                    nalUnitLengthFieldLength,
                    width,
                    height,
                    cropLeft,
                    cropRight,
                    cropTop,
                    cropBottom,
                    chromaFormat,
                    pixelAspectRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }

    /** The initialization data byte arrays. */
    public final List<byte[]> initializationData;

    /** The length of the NAL unit length field in the bitstream's container, in bytes. */
    public final int nalLengthSize;

    /** The width of each decoded frame provided by the bitstream, or -1. */
    public final int width;

    /** The height of each decoded frame provided by the bitstream, or -1. */
    public final int height;

    /**
     * All four are -1 when no SPS is present.
     */
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;

    /**
     * The chroma format.
     */
    public final int chromaFormat;

    /** The pixel aspect ratio, or 1 if not specified. */
    public final float pixelAspectRatio;

    /**
     * The codecs string, or null if no sequence parameter set is present.
     */
    public final String codecs;

    /**
     * The list is stored as given, without copying.
     */
    public AvcConfig (List initializationData, int nalLengthSize, int width, int height, int cropLeft, int cropRight, int cropTop, int cropBottom, int chromaFormat, float pixelAspectRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.chromaFormat = chromaFormat;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    /**
     * Each unit has a 2-byte unsigned length prefix, so it is at most 65535 bytes. The position
     * ends just after the unit.
     */
    public static byte[] readNalUnit(ParsableByteArray data) {
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        return CodecUtil.copy(data.getData(), offset, length);
    }
}
