/*
 * Exercises the security layer end to end: the small XML parser, the symmetric ciphers and their
 * transforms, X.509 certificate reading, little-endian conversion and audit-rule construction. The
 * two hex helpers convert between hex text and ClrUInt8Array, so test vectors can be written as
 * strings. crypt runs one whole buffer through an encryptor or decryptor. der assembles
 * tag-length-value bytes for a certificate built in memory. One test runs the JDK's keytool to
 * produce a real certificate in a temporary directory and checks the results against the JDK's own
 * parser; the tests share no state.
 */
package system.Security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Mono.Security.ASN1;
import Mono.Security.X509.Extensions.SubjectKeyIdentifierExtension;
import Mono.Xml.SecurityParser;
import Mono.Xml.SmallXmlParserException;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.Security.AccessControl.AuditRule;
import system.Security.Cryptography.AnotherAESCryptoServiceProvider;
import system.Security.Cryptography.AnotherDESCryptoServiceProvider;
import system.Security.Cryptography.AnotherTripleDESCryptoServiceProvider;
import system.Security.Cryptography.CryptographicException;
import system.Security.Cryptography.ICryptoTransform;
import system.Security.Cryptography.SymmetricAlgorithm;
import system.Security.Cryptography.X509Certificates.X509Certificate;
import system.Security.Principal.IdentityReference;
import system.Security.Principal.SecurityIdentifier;

class SecurityTest
{
	/**
	 * parseHex needs an even number of hex digits and throws IllegalArgumentException otherwise;
	 * the case of the digits does not matter.
	 */
	private static ClrUInt8Array hex(String s)
	{
		return new ClrUInt8Array(HexFormat.of().parseHex(s));
	}

	/**
	 * Output is upper case, so results compare directly with the upper-case expected strings in
	 * the assertions.
	 */
	private static String hex(ClrUInt8Array a)
	{
		return HexFormat.of().withUpperCase().formatHex(a.getArray());
	}

	@Test
	void securityXmlBecomesAnElementTree()
	{
		SecurityParser parser = new SecurityParser();
		parser.LoadXml("<IPermission class=\"X\" version=\"1\"><a>t</a>&lt;after</IPermission>");
		// ToXml ends each line with the platform separator, so the expected text is built with it.
		String nl = System.lineSeparator();
		// The text after the child belongs to the root again, escaped as it is stored.
		assertEquals("<IPermission class=\"X\" version=\"1\">&lt;after" + nl + " <a>t</a>" + nl + "</IPermission>" + nl,
				parser.ToXml().toString());
		// An unclosed tag and a mismatched closing tag both fail with the parser's own exception
		// type instead of giving a partial tree.
		assertThrows(SmallXmlParserException.class, () -> parser.LoadXml("<a"));
		assertThrows(SmallXmlParserException.class, () -> parser.LoadXml("<a></b>"));
	}

	/**
	 * Picks the encryptor or decryptor from the flag and pushes the whole buffer through
	 * TransformFinalBlock in one call, so padding is added on encryption and checked and stripped
	 * on decryption. A null iv goes straight to CreateEncryptor or CreateDecryptor, as the
	 * known-vector cases below do.
	 */
	private static ClrUInt8Array crypt(SymmetricAlgorithm algo, boolean encrypt, ClrUInt8Array key, ClrUInt8Array iv, ClrUInt8Array data)
	{
		ICryptoTransform t = encrypt ? algo.CreateEncryptor(key, iv) : algo.CreateDecryptor(key, iv);
		return t.TransformFinalBlock(data, 0, data.getLength());
	}

	@Test
	void symmetricCiphersGiveTheKnownVectorsAndRoundTrip()
	{
		AnotherAESCryptoServiceProvider aes = new AnotherAESCryptoServiceProvider(null, null);
		// Mode and padding are set to the values this known single-block vector needs; with a null
		// IV the 16-byte plaintext must come out as exactly one 16-byte block.
		aes.set_Mode(2);
		aes.set_Padding(1);
		assertEquals("69C4E0D86A7B0430D8CDB78070B4C55A",
				hex(crypt(aes, true, hex("000102030405060708090a0b0c0d0e0f"), null, hex("00112233445566778899aabbccddeeff"))));

		AnotherDESCryptoServiceProvider des = new AnotherDESCryptoServiceProvider(null, null);
		des.set_Mode(2);
		des.set_Padding(1);
		assertEquals("85E813540F0AB405", hex(crypt(des, true, hex("133457799BBCDFF1"), null, hex("0123456789ABCDEF"))));
		// set_Key refuses both keys below with a CryptographicException instead of storing them.
		assertThrows(CryptographicException.class, () -> des.set_Key(hex("0101010101010101")));
		assertThrows(CryptographicException.class, () -> des.set_Key(hex("01FE01FE01FE01FE")));

		ClrUInt8Array iv16 = hex("00000000000000000000000000000000");
		// With the default mode and padding, the 5-byte "hello" is padded up to one 16-byte block,
		// hence 32 hex digits of ciphertext; decrypting with the same zero key and IV gives back
		// the 5 bytes.
		ClrUInt8Array cbc = crypt(new AnotherAESCryptoServiceProvider(null, null), true, new ClrUInt8Array(new byte[16]), iv16, new ClrUInt8Array("hello".getBytes()));
		assertEquals("9834ED518CBC8FBE9AF3C6ECB75EB8C0", hex(cbc));
		assertEquals("hello", new String(crypt(new AnotherAESCryptoServiceProvider(null, null), false, new ClrUInt8Array(new byte[16]), iv16, cbc).getArray()));

		ClrUInt8Array iv8 = hex("0102030405060708");
		// A 16-byte and a 24-byte key are both accepted; each is used with an 8-byte IV, the
		// triple DES block size, and must round-trip.
		for (String key : new String[] { "0123456789ABCDEFFEDCBA9876543210", "0123456789ABCDEFFEDCBA98765432100011223344556677" })
		{
			ClrUInt8Array enc = crypt(new AnotherTripleDESCryptoServiceProvider(null, null), true, hex(key), iv8, new ClrUInt8Array("triple".getBytes()));
			assertEquals("triple", new String(crypt(new AnotherTripleDESCryptoServiceProvider(null, null), false, hex(key), iv8, enc).getArray()));
		}
	}

	@Test
	void cryptoTransformChecksItsArguments()
	{
		AnotherAESCryptoServiceProvider aes = new AnotherAESCryptoServiceProvider(null, null);
		// Key and IV are zero-filled 16-byte arrays, the AES block size, so the transform can be
		// created.
		ICryptoTransform t = aes.CreateEncryptor(new ClrUInt8Array(new byte[16]), new ClrUInt8Array(new byte[16]));
		assertThrows(ArgumentNullException.class, () -> t.TransformBlock(null, 0, 16, new ClrUInt8Array(16), 0));
		// Offset 8 plus count 16 runs past the 16-byte input, so the argument check fires and
		// names inputBuffer as the parameter.
		ArgumentException e = assertThrows(ArgumentException.class, () -> t.TransformBlock(new ClrUInt8Array(16), 8, 16, new ClrUInt8Array(16), 0));
		assertEquals("inputBuffer", e.get_ParamName());
		// A wrong key makes the padding check fail: that is a CryptographicException, not a Java one.
		ClrUInt8Array enc = crypt(aes, true, new ClrUInt8Array(new byte[16]), new ClrUInt8Array(new byte[16]), new ClrUInt8Array("x".getBytes()));
		ClrUInt8Array otherKey = hex("0f0e0d0c0b0a09080706050403020100");
		assertThrows(CryptographicException.class, () -> crypt(new AnotherAESCryptoServiceProvider(null, null), false, otherKey, new ClrUInt8Array(new byte[16]), enc));
	}

	@Test
	void x509CertificateAndExtensionAreRead(@TempDir Path dir) throws Exception
	{
		// keytool from the running JDK makes a throwaway RSA key in a PKCS12 store, then exports
		// its certificate in DER form; each run must exit with 0 before the file is read.
		String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		String ks = dir.resolve("ks.p12").toString();
		Path cer = dir.resolve("t.cer");
		for (String[] cmd : new String[][] {
				{ keytool, "-genkeypair", "-alias", "t", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Test", "-validity", "2",
					"-keystore", ks, "-storepass", "secret1", "-storetype", "PKCS12" },
				{ keytool, "-exportcert", "-alias", "t", "-keystore", ks, "-storepass", "secret1", "-file", cer.toString() } })
			assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
		byte[] raw = Files.readAllBytes(cer);
		X509Certificate cert = new X509Certificate(raw);
		// Subject and issuer are both CN=Test because the certificate is self-signed.
		assertEquals("CN=Test", cert.GetName());
		assertEquals("CN=Test", cert.GetIssuerName());
		assertEquals("X509", cert.GetFormat());
		assertArrayEquals(raw, cert.GetRawCertData().getArray());
		java.security.cert.X509Certificate jdk = (java.security.cert.X509Certificate) java.security.cert.CertificateFactory
				.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(raw));
		// GetSerialNumber gives the bytes lowest first, so they are reversed into the big-endian
		// order BigInteger expects before the comparison with the JDK's serial.
		byte[] serial = cert.GetSerialNumber().getArray();
		byte[] bigEndian = new byte[serial.length];
		for (int i = 0; i < serial.length; i++)
			bigEndian[i] = serial[serial.length - 1 - i];
		assertEquals(jdk.getSerialNumber(), new BigInteger(bigEndian));
		// Two certificates read from the same bytes must be equal and hash alike.
		assertTrue(cert.equals(new X509Certificate(raw)) && cert.hashCode() == new X509Certificate(raw).hashCode());
		// Reading from the file leaves no file open behind it.
		int open = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 20; i++)
			assertEquals(cert, X509Certificate.CreateFromCertFile(cer.toString()));
		assertTrue(new File("/proc/self/fd").list().length < open + 20);

		// The extension is decoded from raw ASN.1 bytes; get_Identifier gives the identifier bytes
		// and toString groups them as shown.
		SubjectKeyIdentifierExtension ski = new SubjectKeyIdentifierExtension(new ASN1(hex("300C0603551D0E0405" + "04030A1B2C")));
		assertEquals("0A1B2C", hex(ski.get_Identifier()));
		assertEquals("0A1B 2C", ski.toString());
		// Other bytes in the extension value are refused with ArgumentException.
		assertThrows(ArgumentException.class, () -> new SubjectKeyIdentifierExtension(new ASN1(hex("300C0603551D0E0405" + "3003020105"))));
	}

	/**
	 * Builds one DER element: the parts are joined into the body, then the tag and length are
	 * written before it. Lengths under 128 take one byte; longer ones take 0x82 and two big-endian
	 * bytes, e.g. a 300-byte body gets 82 01 2C, so bodies up to 65535 bytes fit.
	 */
	private static byte[] der(int tag, byte[]... parts)
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] p : parts)
			body.writeBytes(p);
		int n = body.size();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		out.writeBytes(n < 128 ? new byte[] { (byte) n } : new byte[] { (byte) 0x82, (byte) (n >> 8), (byte) n });
		out.writeBytes(body.toByteArray());
		return out.toByteArray();
	}

	// A self-signed RSA certificate with serial 0x0102, built by hand: the key members give the
	// public key's algorithm and the bare RSAPublicKey, the serial string reads as the certificate
	// shows it.
	@Test
	void x509KeyAndSerialAreGivenAsTheCertificateHoldsThem() throws Exception
	{
		// A fresh 2048-bit key pair each run; the assertions compare against this pair, not
		// against fixed bytes.
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(2048);
		KeyPair pair = gen.generateKeyPair();
		byte[] sha256WithRsa = hex("300D06092A864886F70D01010B0500").getArray();
		byte[] name = hex("300F310D300B06035504030C0454657374").getArray();
		// Validity is two UTCTime values wrapped in a SEQUENCE.
		byte[] validity = der(0x30, der(0x17, "250101000000Z".getBytes()), der(0x17, "350101000000Z".getBytes()));
		// The to-be-signed part in order: serial, signature algorithm, issuer, validity, subject
		// and the JDK's encoded public key; the same name serves as issuer and subject.
		byte[] tbs = der(0x30, hex("02020102").getArray(), sha256WithRsa, name, validity, name, pair.getPublic().getEncoded());
		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(pair.getPrivate());
		signer.update(tbs);
		// The leading zero byte of the BIT STRING is its count of unused bits.
		X509Certificate cert = new X509Certificate(der(0x30, tbs, sha256WithRsa, der(0x03, new byte[1], signer.sign())));
		assertEquals("CN=Test", cert.GetName());
		assertEquals("1.2.840.113549.1.1.1", cert.GetKeyAlgorithm());
		RSAPublicKey key = (RSAPublicKey) pair.getPublic();
		// GetPublicKey returns only the bare RSAPublicKey SEQUENCE of modulus and exponent,
		// without the algorithm wrapper that getEncoded adds; toByteArray gives each integer in
		// two's complement with a sign byte where one is needed, as a DER INTEGER requires.
		assertArrayEquals(der(0x30, der(0x02, key.getModulus().toByteArray()), der(0x02, key.getPublicExponent().toByteArray())),
				cert.GetPublicKey().getArray());
		// The serial string follows the encoded order, 0102, while GetSerialNumber gives the same
		// bytes reversed.
		assertEquals("0102", cert.GetSerialNumberString());
		assertEquals("0201", hex(cert.GetSerialNumber()));
	}

	@Test
	void littleEndianConversion()
	{
		// Bytes are read lowest first: 78 56 34 12 becomes 0x12345678.
		assertEquals(0x12345678, Mono.Security.BitConverterLE.ToInt32(hex("78563412"), 0));
		assertEquals("000000000000F03F", hex(Mono.Security.BitConverterLE.GetBytes(1.0)));
		assertEquals(1.0f, Mono.Security.BitConverterLE.ToSingle(hex("0000803F"), 0));
	}

	/**
	 * Minimal subclass so that the AuditRule constructor can be called; the remaining constructor
	 * arguments are fixed.
	 */
	private static class Rule extends AuditRule
	{
		Rule(IdentityReference identity, int accessMask)
		{
			super(identity, accessMask, true, 1, 2, 3);
		}
	}

	@Test
	void accessRulesKeepTheirFieldsAndCheckThem()
	{
		// A SecurityIdentifier is accepted as the identity and handed back as given.
		SecurityIdentifier sid = new SecurityIdentifier("S-1-5-32-544");
		Rule rule = new Rule(sid, 7);
		assertEquals(sid, rule.get_IdentityReference());
		assertEquals(7, rule.get_AccessMask());
		IdentityReference account = new IdentityReference()
		{
			public String get_Value()
			{
				return "someone";
			}
		};
		// An IdentityReference of another kind is refused, and a zero access mask is out of range.
		assertThrows(ArgumentException.class, () -> new Rule(account, 7));
		assertThrows(ArgumentOutOfRangeException.class, () -> new Rule(sid, 0));
	}
}
