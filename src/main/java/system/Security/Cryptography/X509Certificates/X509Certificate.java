/*
 * Parses an X.509 certificate from encoded bytes with the JDK's X.509 CertificateFactory and
 * exposes its fields as strings, ClrUInt8Array byte wrappers or uppercase hex text. The byte-array
 * constructor is the only code that sets _certificate. CreateFromCertFile and the ClrUInt8Array
 * constructor both lead into it, and every getter except GetFormat reads that one field. Parse and
 * encoding failures are rethrown as system.Exception with the original kept as the cause. All hex
 * strings come from toHexString, and only GetSerialNumber reverses the byte order.
 */
package system.Security.Cryptography.X509Certificates;

import clr.compiler.ITypeable;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.Serializable;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

import Mono.Security.ASN1;
import system.ClrUInt8Array;
import system.DateTime;
import system.NotImplementedException;

public class X509Certificate extends system.Object
    implements Serializable
{
	/**
	 * The parsed certificate; the ITypeable constructor leaves it null.
	 */
	private java.security.cert.X509Certificate
		_certificate;
	
	
    public X509Certificate (ITypeable typedObject)
    {
    	
    }
    
	static public X509Certificate CreateFromCertFile(String filename)
	{
		FileInputStream fis = null;
		try
		{
    	 	fis = new FileInputStream(filename);
    		DataInputStream dis = new DataInputStream(fis);
    		// The buffer is sized from available(), and readFully throws EOFException if fewer
    		// bytes arrive.
    		byte [] buffer = new byte[dis.available()];
    		dis.readFully(buffer);
    		return new X509Certificate(buffer);
		}
		catch(Exception ex)
		{
			// Any failure is printed and rethrown as system.Exception with the original as the
			// cause.
			ex.printStackTrace();
			throw new system.Exception(ex.getMessage(), ex);
		}
		finally
		{
			if (fis != null)
			{
				try { fis.close(); } catch(Exception closeEx) { }
			}
		}
	}
	
	static public X509Certificate CreateFromSignedFile(String filename)
	{
		throw new NotImplementedException();
	}
	
    public X509Certificate(byte [] rawData)
    {
		try
		{
			ByteArrayInputStream array = new ByteArrayInputStream(rawData);

			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			// The factory accepts DER or PEM input and reads only the first certificate in the
			// stream.
			_certificate = (java.security.cert.X509Certificate) factory.generateCertificate(array);
		}
		catch(Exception ex)
		{
			throw new system.Exception(ex.getMessage(), ex);
		}
    }
    
    public X509Certificate(ClrUInt8Array rawData) 
    {
    	this(rawData.getArray());
    }
    
    public X509Certificate(int handler) 
    {
    	throw new NotImplementedException();
    }
    
    public X509Certificate(X509Certificate certificate) 
    {
    	throw new NotImplementedException();
    }
    
    public boolean Equals(X509Certificate certificate) 
    {
    	// Delegates to the JDK certificate's equals, which compares encoded forms, so it agrees
    	// with hashCode below.
    	return _certificate.equals(certificate._certificate);
    }
    
    public ClrUInt8Array GetCertHash() 
    {
    	throw new NotImplementedException("Method GetCertHash is not implemented");
    }
    
    public String GetCertHashString() 
    {
    	throw new NotImplementedException("Method GetCertHashString is not implemented");
    }
    
    public String GetEffectiveDateString() 
    {
    	Date date = _certificate.getNotBefore();
    	Calendar calendar = Calendar.getInstance();
    	// The calendar starts in the default time zone and locale before notBefore is applied to
    	// it.
    	calendar.setTime(date);
    	return new DateTime(calendar).toString();
    }
    
    public String GetExpirationDateString() 
    {
    	Date date = _certificate.getNotAfter();
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTime(date);
    	return new DateTime(calendar).toString();
    }
    
    public String GetFormat() 
    {
    	return "X509";
    }
    
    public int hashCode() 
    {
    	return _certificate.hashCode();
    }
    
    public boolean equals(java.lang.Object obj) 
    {
    	return (obj instanceof X509Certificate) && Equals((X509Certificate) obj);
    }
    
    public String GetIssuerName() 
    {
    	return _certificate.getIssuerDN().getName();
    }
    
    public String GetKeyAlgorithm() 
    {
    	// The dotted OID that opens the AlgorithmIdentifier of the SubjectPublicKeyInfo.
    	byte [] algorithm = new ASN1(new ClrUInt8Array(_certificate.getPublicKey().getEncoded())).get_Item(0).get_Value().getArray();
    	try
    	{
    		return new Oid(new ByteArrayInputStream(algorithm)).toString();
    	}
    	catch(GSSException ex)
    	{
    		throw new system.Exception(ex.getMessage(), ex);
    	}
    }
    
    public ClrUInt8Array GetKeyAlgorithmParameters() 
    {
    	throw new NotImplementedException("Method GetKeyAlgorithmParameters is not implemented.");
    }
    
    public String GetKeyAlgorithmParametersString() 
    {
    	throw new NotImplementedException("Method GetKeyAlgorithmParametersString is not implemented.");
    }
    
    public String GetName() 
    {
    	return _certificate.getSubjectDN().getName();
    }
    
    public ClrUInt8Array GetPublicKey() 
    {
    	// The key is the BIT STRING of the SubjectPublicKeyInfo, past its unused-bits byte.
    	byte [] key = new ASN1(new ClrUInt8Array(_certificate.getPublicKey().getEncoded())).get_Item(1).get_Value().getArray();
    	return new ClrUInt8Array(Arrays.copyOfRange(key, 1, key.length));
    }
    
    public String GetPublicKeyString() 
    {
    	return toHexString(GetPublicKey().getArray());
    }
    
    public ClrUInt8Array GetRawCertData() 
    {
		try
		{
			return new ClrUInt8Array(_certificate.getEncoded());
		}
		catch(CertificateEncodingException ex)
		{
			throw new system.Exception(ex.getMessage(), ex);
		}
    }
    
    public String GetRawCertDataString() 
    {
    	try
    	{
    		return toHexString(_certificate.getEncoded());
    	}
    	catch(Exception e)
    	{
    		throw new system.Exception(e.getMessage(), e);
    	}
    }
    
    public ClrUInt8Array GetSerialNumber() 
    {
    	// toByteArray is big-endian two's complement and can add a leading zero sign byte: serial
    	// 0x80 yields {0x00, 0x80}, which the loop turns into {0x80, 0x00}.
    	byte [] buffer = _certificate.getSerialNumber().toByteArray();
    	// reverse the big-endian serial number into little-endian order
    	int i = 0, j = buffer.length - 1;
    	// The indices meet in the middle, so the middle byte of an odd-length array stays put and
    	// a one-byte array is left unchanged.
    	for(; i < j; i++, j--)
    	{
    		byte temp = buffer[i]; 
    		buffer[i] = buffer[j];
    		buffer[j] = temp;
    	}    	
    	return new ClrUInt8Array(buffer);
    }
    
    public String GetSerialNumberString() 
    {
    	return toHexString(_certificate.getSerialNumber().toByteArray());
    }
    
    public String toString() 
    {
    	return _certificate.toString();
    }
    
    static char [] hexChar = 
    { 
    	'0', '1', '2', '3', '4',
    	'5', '6', '7', '8', '9', 
    	'A', 'B', 'C', 'D', 'E', 'F' 
    };

    /**
     * Example: byte 0x3C gives indices 3 and 12, so "3C". Byte -1 is masked to 0xF0 and 0x0F
     * before the shift, which gives "FF" rather than a sign-extended index.
     */
    static public String toHexString(byte[] b) 
    {
        StringBuffer sb = new StringBuffer(b.length * 2);
        
        for (int i = 0; i < b.length; i++) 
        {
            sb.append(hexChar[(b[i] & 0xf0) >>> 4]);  // Top 4 bits
            sb.append(hexChar[b[i] & 0x0f]);       // Bottom 4 bits
        }
        
        return sb.toString();
    }    

}
