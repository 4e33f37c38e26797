package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitReader
{
	
	/**
	 * Static, so every reader adds to this one count.
	 */
	public static int BitCount = 0;
	
	public BitBuffer bitLog = new BitBuffer(50);
	
	public InputStream inputStream;
	public int currentByte, 
				nextByte, 
				bitIndex;
	
	/**
	 * Reads one byte ahead so moreBits can tell when the current byte is the last one.
	 */
	public BitReader(InputStream inputStream) throws IOException
	{
		this.inputStream = inputStream;
		this.currentByte = inputStream.read();
		this.nextByte = inputStream.read();
	}
	
	public final void nextByte() throws IOException
	{
		this.currentByte = this.nextByte;
		this.nextByte = this.inputStream.read();
		this.bitIndex = 0;
	}

	public boolean moreBits() throws IOException
	{
		// Returns false at the tail of the last byte. The tail is a 1 bit followed only by 0 bits.
		if(this.bitIndex == 8)
			nextByte();		
		
		// Example: with bitIndex 5 and byte 10110100, the pattern is 100 and the low three bits
		// are 100, so this is the tail.
		int tailBitPattern = 0x01 << (7 - this.bitIndex);
		int test = (tailBitPattern << 1) - 1 & this.currentByte;
		boolean currentIsTail = (test == tailBitPattern);
		return (this.currentByte != -1 && !(this.nextByte == -1 && currentIsTail));
	}
	
	/***
	 * Reads the next bit from the data.
	 * @return int, the next bit in the stream. 0 or 1. Returns -1 when end of stream is reached.
	 * @throws IOException if there's an i/o error
	 */
	public int readBit() throws IOException
	{
		if(this.bitIndex == 8)
		{
			nextByte();
			if(this.currentByte == -1)
				return -1;	// end of stream
		}
		// Bits are read most significant first.
		int bit = this.currentByte >> (7 - this.bitIndex) & 0x01;
		this.bitIndex++;
		this.bitLog.add(bit == 0 ? '0' : '1');
		BitCount++;
		return bit;
	}
	
	/**
	 * Reads the amount of bits specified from the data stream.
	 * @param bits - the amount of bits that should be read. Must be smaller then 65.
	 * @return the collected bits as a long.
	 * @throws IOException if there's an i/o error
	 */
	public long readBits(int bits) throws IOException
	{
		if(bits <= 64)
		{
			long result = 0;
			// After the stream ends, readBit returns -1. The OR with -1 then sets every bit.
			for(int i = 0; i < bits; i++)
				result = (result<<1) | this.readBit();
			return result;
		}
		else ErrorReporter.report("Can not readByte more then 64 bit");
		return 0L;
	}
	
	public long readRemainingBits() throws IOException
	{
		// Reads up to the next byte boundary. When bitIndex is 8, it reads nothing.
		return this.readBits(8 - this.bitIndex);
	}
}
