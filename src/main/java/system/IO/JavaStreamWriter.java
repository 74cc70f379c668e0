/*
 * Lets java.io.Writer code write characters into a Stream. Each write call encodes the chars with
 * the given Encoding and passes the bytes straight to the stream, and flush and close go straight
 * to that stream.
 */
package system.IO;

import clr.compiler.ITypeable;

import java.io.IOException;
import java.io.Writer;

import system.ClrUInt8Array;
import system.Text.Encoding;

class JavaStreamWriter
  extends Writer {

  private Encoding _encoding;
  private Stream _out;
  private static final int BUFF_SIZE = 8192;
  private byte _internalBuffer[] = new byte[BUFF_SIZE];
  private ClrUInt8Array _bufferedArray = new ClrUInt8Array(_internalBuffer);


  public JavaStreamWriter(ITypeable o) {
  }

  protected JavaStreamWriter(Encoding encoding, Stream out) {
    this._encoding = encoding;
    this._out = out;
  }

  public void close() throws IOException {
    _out.Close();
  }

  public void flush() throws IOException {
    _out.Flush();
  }

  public void write(char []cbuf, int off, int len) throws IOException {

    // Encode into the shared buffer when the bytes fit, otherwise into a temporary array
    if (_encoding.GetMaxByteCount(len) <= BUFF_SIZE) {
      int n = this._encoding.GetBytes(cbuf, off, len, _bufferedArray, 0);
      _out.Write(_bufferedArray, 0, n);
    } else {
      int n = this._encoding.GetByteCount(cbuf, off, len);
      if (n <= BUFF_SIZE) {
        n = this._encoding.GetBytes(cbuf, off, len, _bufferedArray, 0);
        _out.Write(_bufferedArray, 0, n);
      } else {
        ClrUInt8Array tmp = new ClrUInt8Array(n);
        n = this._encoding.GetBytes(cbuf, off, len, tmp, 0);
        _out.Write(tmp, 0, n);
      }
    }
  }
}
