/*
 * Declares what a block transform offers: its block sizes and reuse flags, TransformBlock writing
 * output into a caller's buffer at an offset, and TransformFinalBlock returning a new array.
 */
package system.Security.Cryptography;

import system.ClrUInt8Array;
import system.IDisposable;

/**
 * An encryption or decryption that transforms data block by block.
 */
public interface ICryptoTransform extends IDisposable
{
	public boolean get_CanReuseTransform();

	public boolean get_CanTransformMultipleBlocks();

	public int get_InputBlockSize();

	public int get_OutputBlockSize();

	public int TransformBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount, ClrUInt8Array outputBuffer, int outputOffset);

	public ClrUInt8Array TransformFinalBlock(ClrUInt8Array inputBuffer, int inputOffset, int inputCount);
}
