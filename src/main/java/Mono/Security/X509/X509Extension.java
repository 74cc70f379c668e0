/*
 * An X.509 extension: its object identifier, whether it is critical, and its value (the OCTET
 * STRING extnValue). Read from the extension's DER SEQUENCE { OID, [BOOLEAN critical], OCTET
 * STRING }; subclasses decode the value in Decode.
 */
package Mono.Security.X509;

import clr.compiler.ITypeable;

import Mono.Security.ASN1;

import system.ArgumentException;
import system.ArgumentNullException;

public class X509Extension extends system.Object {

  protected String extnOid;
  protected boolean extnCritical;
  protected ASN1 extnValue;

  protected X509Extension() {
    super();
  }

  public X509Extension(ASN1 asn1) {
    super();
    if (asn1 == null)
      throw new ArgumentNullException("asn1");
    if (asn1.get_Tag() != 0x30 || asn1.get_Count() < 2 || asn1.get_Item(0).get_Tag() != 0x06)
      throw new ArgumentException("Invalid X.509 extension", "asn1");
    extnOid = decodeOid(asn1.get_Item(0).get_Value().getArray());
    int last = asn1.get_Count() - 1;
    extnCritical = (last > 1) && asn1.get_Item(1).get_Tag() == 0x01 && asn1.get_Item(1).get_Value().getValue(0) != 0;
    extnValue = asn1.get_Item(last);
    if (extnValue.get_Tag() != 0x04)
      throw new ArgumentException("Invalid X.509 extension value", "asn1");
    Decode();
  }

  public X509Extension(X509Extension extension) {
    super();
    if (extension == null)
      throw new ArgumentNullException("extension");
    extnOid = extension.extnOid;
    extnCritical = extension.extnCritical;
    extnValue = extension.extnValue;
    Decode();
  }

  public X509Extension(ITypeable typeable) {
    super(typeable);
  }

  /** Decodes extnValue; the base extension keeps it as it is. */
  protected void Decode() {
  }

  /** The dotted form of a DER-encoded object identifier. */
  private static String decodeOid(byte[] oid) {
    StringBuilder sb = new StringBuilder();
    long part = 0;
    for (int i = 0; i < oid.length; i++) {
      part = (part << 7) | (oid[i] & 0x7F);
      if ((oid[i] & 0x80) != 0)
        continue;
      if (sb.length() == 0)
        sb.append(part < 80 ? part / 40 : 2).append('.').append(part < 80 ? part % 40 : part - 80);
      else
        sb.append('.').append(part);
      part = 0;
    }
    return sb.toString();
  }
}
