/*
 * Static helpers that forward String constructors and instance methods, taking the receiver string
 * as the first argument; they add behaviour only in the char-based split, the null check in
 * equalsIgnoreCase, and the char overloads of startsWith and endsWith, which compare against a
 * one-character string.
 */
package clr.runtime.javautils;

import java.util.Locale;
import java.util.regex.Pattern;

public class JavaStringWrapper {

	/**
	 * Decodes the bytes with the platform default charset, so the result can differ between
	 * machines; getBytes below encodes with the same default.
	 */
	public static String Create(byte[] bytes) {
		return new String(bytes);
	}

	public static String Create(char[] bytes) {
		return new String(bytes);
	}

	/**
	 * Copies len characters beginning at start; a range outside the array throws
	 * IndexOutOfBoundsException.
	 */
	public static String Create(char[] bytes, int start, int len) {
		return new String(bytes, start, len);
	}

	public static String Create(String s) {
		return new String(s);
	}

	public static char charAt(String str, int index) {
		return str.charAt(index);
	}

	public static int compareTo(String s1, String s2) {
		return s1.compareTo(s2);
	}

	public static int compareToIgnoreCase(String s1, String s2) {
		return s1.compareToIgnoreCase(s2);
	}

	public static void getChars(String s, int start, int end, char[] dest, int destStart) {
		s.getChars(start,end,dest,destStart);
	}

	public static String intern(String str) {
		return str.intern();
	}

	public static char[] toCharArray(String s) {
		return s.toCharArray();
	}

	/**
	 * Without a Locale argument the default locale is used, which can change results for some
	 * letters; the Locale overloads fix the rules explicitly.
	 */
	public static String toLowerCase(String str) {
		return str.toLowerCase();
	}

	public static String toLowerCase(String str, Locale l) {
		return str.toLowerCase(l);
	}

	public static String toUpperCase(String str) {
		return str.toUpperCase();
	}

	public static String toUpperCase(String str, Locale l) {
		return str.toUpperCase(l);
	}

	public static byte[] getBytes(String s) {
		return s.getBytes();
	}

	public static String trim(String str) {
		return str.trim();
	}

	/**
	 * Tests whether suffix occurs in str beginning at index toffset; a negative or too large
	 * offset gives false rather than an exception.
	 */
	public static boolean startsWith(String str, String suffix, int toffset) {
		return str.startsWith(suffix, toffset);
	}

	public static String concat(String a, String b) {
		return a.concat(b);
	}

	public static String[] split(String str, char c) {
		// The character is quoted so that characters such as '.' or '|' match literally;
		// trailing empty strings are dropped.
		return str.split(Pattern.quote(String.valueOf(c)));
	}

	public static boolean equalsIgnoreCase(String s1, String s2) {
		// A null second string gives false, while a null first string still throws
		// NullPointerException.
		if (s2 == null) {
			return false;
		}
		// Compares ignoring case without depending on the default locale.
		return s1.equalsIgnoreCase(s2);
	}

	/**
	 * Unlike the char overload, s is read as a regular expression, so a separator such as "." must
	 * be escaped by the caller.
	 */
	public static String[] split(String str, String s) {
		return str.split(s);
	}

	public static String replace(String str,char c1, char c2)
	{
		return str.replace(c1,c2);
	}

	public static int indexOf(String str, char c) {
		return str.indexOf(c);
	}

	public static int indexOf(String str, String c) {
		return str.indexOf(c);
	}

	public static int indexOf(String str, String c,int startIndex) {
		return str.indexOf(c,startIndex);
	}

	public static int indexOf(String str,char c,int startIndex) {
		return str.indexOf(c,startIndex);
	}

	public static int lastIndexOf(String str,String c) {
		return str.lastIndexOf(c);
	}

	public static int lastIndexOf(String str,String c, int startIndex) {
		return str.lastIndexOf(c,startIndex);
	}

	public static int lastIndexOf(String str,char c,int startIndex) {
		return str.lastIndexOf(c,startIndex);
	}

	public static int lastIndexOf(String str,char c) {
		return str.lastIndexOf(c);
	}

	public static boolean endsWith(String str, String suffix) {
		return str.endsWith(suffix);
	}

	public static boolean endsWith(String str, char c) {
		return str.endsWith(String.valueOf(c));
	}

	public static boolean startsWith(String str, String suffix) {
		return str.startsWith(suffix);
	}

	public static boolean startsWith(String str, char c) {
		return str.startsWith(String.valueOf(c));
	}

	public static int length(String str)
	{
		return str.length();
	}

	/**
	 * start is inclusive and end exclusive, so substring("abcde", 1, 3) returns "bc".
	 */
	public static String substring(String str,int start,int end)
	{
		return str.substring(start,end);
	}

	public static String substring(String str,int start)
	{
		return str.substring(start);
	}

	public static String valueOf(char[] carr)
	{
		return String.valueOf(carr);
	}

	public static String valueOf(char c)
	{
		return String.valueOf(c);
	}

	public static String valueOf(double d)
	{
		return String.valueOf(d);
	}

	/**
	 * Compares len characters case-sensitively; negative offsets or a region running past either
	 * string give false.
	 */
	public static boolean regionMatches(String s,int toffset,String other,int ooffset,int len)
	{
		return s.regionMatches(toffset,other,ooffset,len);
	}
}
