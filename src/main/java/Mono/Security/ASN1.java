/*
 * An ASN.1 node read from its DER encoding: a one-byte tag, a length (short form, or long form
 * with up to four length bytes) and the value bytes. A constructed node (tag bit 0x20, such as a
 * SEQUENCE) also holds its value decoded as child nodes.
 */
package Mono.Security;

import java.util.ArrayList;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ClrUInt8Array;

public class ASN1 extends system.Object {

  private final byte tag;
  private final byte[] value;
  private final ArrayList children = new ArrayList();

  public ASN1(ClrUInt8Array data) {
    super();
    if (data == null)
      throw new ArgumentNullException("data");
    byte[] bytes = data.getArray();
    int[] pos = { 0 };
    ASN1 node = read(bytes, pos, bytes.length);
    tag = node.tag;
    value = node.value;
    children.addAll(node.children);
  }

  private ASN1(byte tag, byte[] value) {
    super();
    this.tag = tag;
    this.value = value;
    if ((tag & 0x20) != 0) {
      int[] pos = { 0 };
      while (pos[0] < value.length)
        children.add(read(value, pos, value.length));
    }
  }

  /** Reads the node that starts at pos[0] and ends before end, and moves pos[0] past it. */
  private static ASN1 read(byte[] data, int[] pos, int end) {
    if (end - pos[0] < 2)
      throw new ArgumentException("Invalid ASN.1 encoding: too short", "data");
    byte nodeTag = data[pos[0]++];
    int length = data[pos[0]++] & 0xFF;
    if (length > 0x80) {
      int count = length & 0x7F;
      if (count > 4 || end - pos[0] < count)
        throw new ArgumentException("Invalid ASN.1 encoding: bad length", "data");
      length = 0;
      for (int i = 0; i < count; i++)
        length = (length << 8) | (data[pos[0]++] & 0xFF);
    } else if (length == 0x80) {
      throw new ArgumentException("Invalid ASN.1 encoding: indefinite length", "data");
    }
    if (length < 0 || end - pos[0] < length)
      throw new ArgumentException("Invalid ASN.1 encoding: the value is longer than the data", "data");
    byte[] nodeValue = new byte[length];
    System.arraycopy(data, pos[0], nodeValue, 0, length);
    pos[0] += length;
    return new ASN1(nodeTag, nodeValue);
  }

  public byte get_Tag() {
    return tag;
  }

  /** A copy of the value bytes. */
  public ClrUInt8Array get_Value() {
    return new ClrUInt8Array((byte[]) value.clone());
  }

  public int get_Count() {
    return children.size();
  }

  public ASN1 get_Item(int index) {
    return (ASN1) children.get(index);
  }
}
