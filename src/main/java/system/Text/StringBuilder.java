/*
 * Wraps a java.lang.StringBuffer as a mutable text builder whose members follow a .NET-style
 * surface, with get_/set_ accessors, chainable Append and Insert overloads, Replace, Remove and
 * composite formatting. Every mutating method works on the one _sb buffer and returns this, so
 * calls can be chained. The Replace methods instead build a fresh buffer and swap it into _sb.
 * Several of the $-suffixed overloads mask their argument, so negative inputs print as unsigned.
 * AppendFormat parses {index,alignment:format} placeholders and sends literal runs and formatted
 * arguments back through Append, while serialization writes and reads the maximum capacity and the
 * current text under fixed keys.
 */
package system.Text;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrUInt64;
import system.Decimal;
import system.Environment;
import system.FormatException;
import system.IFormatProvider;
import system.IFormattable;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

public final class StringBuilder extends system.Object implements Serializable, ISerializable {
	
	// Leaves the underlying buffer unset.
	public StringBuilder(ITypeable typeable) {
	}
	
	/**
	 * The byte is widened to int, so its signed decimal value is appended: -1 gives "-1", whereas
	 * the $UB$ variant gives 255.
	 */
	public StringBuilder Append(byte j) {
		_sb.append(j);
		return this;
	}
	
	/**
	 * Rebuilds state from the keys that GetObjectData writes; the buffer's capacity comes from the
	 * StringBuffer(String) constructor, and m_currentThread is not read.
	 */
	public StringBuilder(SerializationInfo info, StreamingContext context){
		_maxCapacity = info.GetInt32("m_MaxCapacity");
		_sb = new StringBuffer(info.GetString("m_StringValue"));
	}
	
	public StringBuilder Append(int j) {
		_sb.append(j);
		return this;
	}
	
	public StringBuilder Append(short j) {
		_sb.append(j);
		return this;
	}
	
	public StringBuilder Append(long j) {
		_sb.append(j);
		return this;
	}
	
	
	/**
	 * Valid offsets run from 0 to the current length inclusive, so an offset equal to the length
	 * appends; every Insert overload repeats these two checks before touching the buffer.
	 */
	public StringBuilder Insert(int offset, byte v) {
		if (offset < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (offset > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(offset, v);
		return this;		
	}	
	
	public StringBuilder Insert(int offset, long v) {
		if (offset < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (offset > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(offset, v);
		return this;		
	}	
	
	public StringBuilder Insert(int offset, int v) {
		if (offset < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (offset > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(offset, v);
		return this;		
	}	
	
	public StringBuilder Insert(int offset, short v) {
		if (offset < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (offset > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(offset, v);
		return this;		
	}	
	
	

	/**
	 * Keeps the given buffer itself rather than a copy, so changes made through either reference
	 * show in both until a Replace call swaps _sb.
	 */
	public StringBuilder(StringBuffer sb) {
		_sb = sb;
	}
	
	
	public StringBuilder() {
		_sb = new StringBuffer();
	}
	
	/**
	 * A negative capacity is rejected here; the maximum capacity keeps its default.
	 */
	public StringBuilder(int capacity){
		if (capacity < 0)
			throw new IllegalArgumentException("capacity is less then zero : " + capacity);	
		_sb = new StringBuffer(capacity);
	}
	
	/**
	 * A null value is treated as empty, so the builder starts with no text.
	 */
	public StringBuilder(String val){
		if (val == null)
			val = "";
		_sb = new StringBuffer(val);
	}
	
	/**
	 * currentThread is used as the initial buffer capacity; maxCapacity must be at least 1 and is
	 * later checked only by set_Capacity.
	 */
	public StringBuilder(int currentThread, int maxCapacity) {
		if (currentThread < 0)
			throw new IllegalArgumentException("capacity is less then zero : " + currentThread);
		if (maxCapacity < 1)
			throw new IllegalArgumentException("capacity is less then 1 : " + maxCapacity);
		_maxCapacity = maxCapacity;
		_sb = new StringBuffer(currentThread);
	}
	
	/**
	 * The buffer is sized first and the text appended after, so the capacity is at least capacity
	 * and grows further if value is longer.
	 */
	public StringBuilder(String value, int capacity) {
		if (capacity < 0)
			throw new IllegalArgumentException("capacity is less then zero : " + capacity);	
		_sb = new StringBuffer(capacity);
		
		if (value == null)
			value = "";		
		_sb.append(value);
	}
	
	public StringBuilder(String value, int startIndex, int length, int capacity) {
		
		//{Signature}
		//StringBuilder(String value, int startIndex, int length, int capacity)
		// {Message}
		// capacity is less then zero
		// {Exception}
		// IllegalArgumentException
		//
		// {Signature}
		// StringBuilder(String value, int startIndex, int length, int capacity)
		// {Message}
		// value is a null reference or the empty string and startIndex, length,
		// and capacity are not zero.
		// {Exception}
		// IllegalArgumentException
		//
		// {Signature}
		// StringBuilder(String value, int startIndex, int length, int capacity)
		// {Message}
		// startIndex plus length is not a position within value.
		// {Exception}
		// IllegalArgumentException
		
		if (value == null)
			value = "";
		
		if (capacity < 0)
			throw new IllegalArgumentException("capacity is less then zero : " + capacity);	

		// Because null was turned into empty above, this rule covers both: an empty value is
		// accepted only when startIndex, length and capacity are all zero.
		if (value.length() == 0 && (startIndex != 0 || length != 0 || capacity != 0))
				throw new IllegalArgumentException("value is a null reference or the empty string and startIndex, length, and capacity are not zero.");
		 // Example: value "hello" with startIndex 2 and length 3 passes (5 <= 5) and copies "llo";
		 // a length of 4 would fail here.
		 if (startIndex + length > value.length())
				throw new IllegalArgumentException("startIndex plus length is not a position within value.");

		
		_sb = new StringBuffer(capacity);
		
		String s = value.substring(startIndex, startIndex + length);
		
		_sb.append(s);
	}
	
	/**
	 * Reports the allocated size of the StringBuffer, which can be larger than get_Length.
	 */
	public int get_Capacity() {
		return _sb.capacity();
	}

	/**
	 * The value must be non-negative, no more than _maxCapacity and no less than the current
	 * length.
	 */
	public void set_Capacity(int value) {
		if (value < 0)
			throw new IllegalArgumentException("capacity is less then zero : " + value);
		if (value > _maxCapacity)
			throw new IllegalArgumentException("Capacity is greater than the maximum capacity.");
		if (value < _sb.length())
			throw new IllegalArgumentException("Capacity is less than the current length of this instance.");

		// ensureCapacity only ever grows the buffer, so a value below the current capacity but not
		// below the length passes the checks and leaves get_Capacity unchanged.
		_sb.ensureCapacity(value);
	}
	
	/**
	 * The index range is enforced by StringBuffer.charAt, which throws IndexOutOfBoundsException
	 * outside 0 to length-1.
	 */
	public char get_Chars(int currentThread) {
		return _sb.charAt(currentThread);
	}
	
	/**
	 * Same index range as get_Chars; the character is overwritten in place and the length does not
	 * change.
	 */
	public void set_Chars(int currentThread, char value) {
		 _sb.setCharAt(currentThread, value);
	}
	
	public int get_MaxCapacity() {
		return _maxCapacity;
	}

	
	public int get_Length() {
		return _sb.length();
	}
	
	public void set_Length(int value) {				
		if (value < 0)
			throw new IllegalArgumentException("newLength is less then zero");
		
		// Shrinking truncates and growing pads with the character of code 0, so "abc" set to 5
		// keeps "abc" followed by two such characters.
		_sb.setLength(value);
	}
	
	
	/**
	 * Returns the capacity after growing; StringBuffer grows to at least twice the old capacity
	 * plus 2, so a builder with capacity 16 asked for 20 reports 34.
	 */
	public int EnsureCapacity(int capacity) {
		if (capacity < 0)
			throw new IllegalArgumentException("capacity is less then zero : " + capacity);		
		_sb.ensureCapacity(capacity);
		return _sb.capacity();
	}
	
	/**
	 * Compares only the current text; capacity and maximum capacity are ignored, and a null
	 * argument gives false.
	 */
	public boolean Equals(StringBuilder sb) {
		if (sb == null)
			return false;
		return (_sb.toString().equals(sb._sb.toString()));
	}
	
	public StringBuilder Remove(int startIndex, int length) {
		
		// {Signature}
		// Remove(int startIndex, int length)
		// {Message}
		// startIndex plus length is not a position within value.
		// {Exception}
		// IllegalArgumentException
		//
		// {Signature}
		// Remove(int startIndex, int length)
		// {Message}
		// startIndex or length is less than zero.
		// {Exception}
		// IllegalArgumentException
		
		if (startIndex + length > _sb.length())
			throw new IllegalArgumentException("startIndex plus length is not a position within value.");
		if (startIndex < 0 || length < 0)
			throw new IllegalArgumentException("startIndex or length is less than zero.");
		// delete takes an exclusive end index, so Remove(2, 3) on "abcdefghij" drops "cde" and
		// leaves "abfghij".
		_sb.delete(startIndex, startIndex + length);
		return this;
	}
	
	/**
	 * Returns a snapshot of the current text; later changes to the builder do not alter it.
	 */
	public String toString() {
		return _sb.toString();
	}
	
	public String ToString(int startIndex, int length) {
		
		// {Signature}
		// ToString(int startIndex, int length)
		// {Message}
		// startIndex plus length is not a position within value.
		// {Exception}
		// IllegalArgumentException
		//
		// {Signature}
		// ToString(int startIndex, int length)
		// {Message}
		// startIndex or length is less than zero.
		// {Exception}
		// IllegalArgumentException
		
		
		String result = null;
		if (startIndex + length > _sb.length())
			throw new IllegalArgumentException("startIndex plus length is not a position within value.");
		if (startIndex < 0 || length < 0)
			throw new IllegalArgumentException("startIndex or length is less than zero.");
		// The end index is exclusive, so ToString(1, 3) on "abcdef" gives "bcd".
		result = _sb.substring(startIndex, startIndex + length);
		return result;
	}
	
	public StringBuilder Append(boolean v) {
		_sb.append(v);
		return this;
	}
	
	/**
	 * Appends the signed value exactly as Append(short) does.
	 */
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$S$(short j) {
		_sb.append(j);
		return this;
	}
	
	/**
	 * Masking with 0xffff reads the bits as unsigned, so -1 appends 65535.
	 */
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$US$(short j) {
		_sb.append(j & 0xffff);
		return this;
	}
	
	public StringBuilder Append(char v) {
		_sb.append(v);
		return this;
	}
	
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$I$(int j) {
		_sb.append(j);
		return this;
	}
	
	/**
	 * The long mask keeps the low 32 bits as an unsigned value, so -1 appends 4294967295.
	 */
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$UI$(int j) {
		_sb.append(j & 0xffffffffL);
		return this;
	}	
	
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$J$(long j) {
		_sb.append(j);
		return this;
	}
	
	/**
	 * The appended text comes from ClrUInt64's toString rather than from the signed long form.
	 */
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$UJ$(long j) {
		_sb.append(new ClrUInt64(j).toString());
		return this;
	}	
	
	/**
	 * Uses Java's float text form, so 1.0f appends "1.0".
	 */
	public StringBuilder Append(float v) {
		_sb.append(v);
		return this;
	}
	
	public StringBuilder Append(double v) {
		_sb.append(v);
		return this;
	}	
	
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$B$(byte j) {
		_sb.append(j);
		return this;
	}
	
	/**
	 * Masking with 0xff turns byte -1 into 255.
	 */
	public StringBuilder Append$LSystem_Text_StringBuilder$$$StringBuilder$UB$(byte j) {
		_sb.append(j & 0xff);
		return this;
	}
	
	/**
	 * A null value appends nothing; otherwise Decimal's toString supplies the text.
	 */
	public StringBuilder Append(Decimal value) {
		if (value == null)
			return this;
		_sb.append(value);
		return this;
	}
	
	/**
	 * A null value appends nothing, where StringBuffer on its own would append the text "null".
	 */
	public StringBuilder Append(String value) {
		if (value == null)
			return this;
		_sb.append(value);
		return this;
	}
	
	public StringBuilder Append(String value,  int startIndex, int charCount) {
		
		// A null value is accepted only as the empty range with startIndex and charCount both
		// zero, and it then appends nothing.
		if (value == null) {
			if (startIndex == 0 && charCount == 0)
				return this;
			throw new IllegalArgumentException("value is a null reference, and startIndex and charCount are not zero.");
		}
		if (charCount < 0)
			throw new IllegalArgumentException("count is less than zero.");
		if (startIndex < 0)
			throw new IllegalArgumentException("startIndex is less than zero.");
		// Example: value "abcdef" with startIndex 4 and charCount 2 passes (6 <= 6) and appends
		// "ef".
		if (startIndex + charCount > value.length())
			throw new IllegalArgumentException("startIndex + count is less than the length of value.");
		
		
		_sb.append(value.substring(startIndex,startIndex + charCount ));
		return this;
	}
	
	
	/**
	 * A null value appends nothing; any other object contributes its toString text.
	 */
	public StringBuilder Append(Object value) {
		if (value == null)
			return this;		
		_sb.append(value);
		return this;
	}
	
	
	/**
	 * A null array appends nothing; otherwise every element is appended in order.
	 */
	public StringBuilder Append(char[] value) {
		if (value == null)
			return this;
		_sb.append(value);
		return this;
	}
	
   
	/**
	 * Builds an array of repeatCount copies and appends it in one call, so ('-', 3) appends "---";
	 * a count of 0 returns early without allocating.
	 */
	public StringBuilder Append(char value, int repeatCount) {
		if (repeatCount < 0)
			throw new IllegalArgumentException("repeatCount is less then zero");
		if (repeatCount == 0)
			return this;
		char[] ch = new char[repeatCount];
		for (int i = 0; i < ch.length; i++)
			ch[i] = value;
		_sb.append(ch);
		return this;

	}
	
	public StringBuilder Append(char[] value, int startIndex, int count) {

		// Same rules as the String range overload, measured against the array length instead of
		// the string length.
		if (value == null) {
			if (startIndex == 0 && count == 0)
				return this;
			throw new IllegalArgumentException("value is a null reference, and startIndex and count are not zero.");
		}
		
		if (count < 0)
			throw new IllegalArgumentException("count is less than zero.");
		if (startIndex < 0)
			throw new IllegalArgumentException("startIndex is less than zero.");
		if (startIndex + count > value.length)
			throw new IllegalArgumentException("startIndex + count is less than the length of value.");
		
		// Appends the elements from startIndex through startIndex+count-1.
		_sb.append(value, startIndex, count);
		return this;
	}
	
	
	public StringBuilder Insert(int index, boolean v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IS$(int index, short v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IUS$(int index, short v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// The mask makes the inserted value unsigned, so -1 inserts 65535.
		_sb.insert(index, v & 0xffff);
		return this;		
	}	
	
	
	public StringBuilder Insert(int index, char v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$II$(int index, int v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IUI$(int index, int v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// The inserted value is the unsigned 32-bit reading, so -1 inserts 4294967295.
		_sb.insert(index, v & 0xffffffffL);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IJ$(int index, long v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IUJ$(int index, long v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// The inserted text comes from ClrUInt64's toString.
		_sb.insert(index, new ClrUInt64(v).toString());
		return this;		
	}	
	
	public StringBuilder Insert(int index, float v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert(int index, double v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		_sb.insert(index, v);
		return this;		
	}	

	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IB$(int index, byte v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// The byte is widened to int, so its signed value is inserted.
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert$LSystem_Text_StringBuilder$$$StringBuilder$IUB$(int index, byte v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// Masking with 0xff inserts byte -1 as 255.
		_sb.insert(index, v & 0xff);
		return this;		
	}	
	
	
	public StringBuilder Insert(int index, Decimal v) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// A null v goes straight to StringBuffer.insert, which inserts the four characters null.
		_sb.insert(index, v);
		return this;		
	}	
	
	public StringBuilder Insert(int index, String value) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		// The index is validated before this null check, so a null value with a bad index still
		// throws.
		if (value == null)
			return this;
		_sb.insert(index, value);
		return this;		
	}	
	
	public StringBuilder Insert(int index, String value, int count) {
		if (value == null)
			throw new IllegalArgumentException("value is a null reference, and startIndex and charCount are not zero.");
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero.");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");		
		// count must be at least 1, so this overload never inserts nothing.
		if (count < 1)
			throw new IllegalArgumentException("count is less then one");
	
		// Each pass inserts at the same index and pushes the earlier copies to the right; the
		// copies are identical, so "ab" with Insert(1, "xy", 2) becomes "axyxyb".
		for (int i = 0; i < count; i++)
			_sb.insert(index, value);

		return this;		
	}	
	
	public StringBuilder Insert(int index, Object value) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");		
		// A null value is ignored only after the index has passed both checks.
		if (value == null)
			return this;
		_sb.insert(index, value);
		return this;		
	}	
	
	public StringBuilder Insert(int index, char[] value) {
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		
		_sb.insert(index, value);
		return this;		
	}	
	
	public StringBuilder Insert(int index, char[] value, int startIndex, int count) {
		// A null array is accepted only with startIndex and count both zero, before the index is
		// checked.
		if (value == null) {
			if (startIndex == 0 && count == 0)
				return this;
			throw new IllegalArgumentException("value is a null reference, and startIndex and count are not zero.");
		}
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", "index is less then zero");
		if (index > _sb.length())
			throw new ArgumentOutOfRangeException("index", "index is greater then length");
		
		if (count < 0)
			throw new IllegalArgumentException("count is less than zero.");
		if (startIndex < 0)
			throw new IllegalArgumentException("startIndex is less than zero.");
		if (startIndex + count > value.length)
			throw new IllegalArgumentException("startIndex + count is less than the length of value.");

		
		// Inserts the elements from startIndex through startIndex+count-1 at index.
		_sb.insert(index, value, startIndex, count);
		return this;		
	}	

	
	public StringBuilder Replace(char oldChar, char newChar) {
		// {Message}
		// startIndex + count is less than the length of value.
		// {Exception}
		// IllegalArgumentException
		//
		// {Message}
		// count is less than zero.
		// {Exception}
		// IllegalArgumentException
		//
		// {Message}
		// startIndex is less than zero.
		// {Exception}
		// IllegalArgumentException
		return  Replace(oldChar, newChar, 0,  _sb.length());
	}
	
	public StringBuilder Replace(char oldChar, char newChar, int startIndex, int count) {
		//{Message}
		//     startIndex + count is less than the length of value.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     count is less than zero.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     startIndex is less than zero.
		//{Exception}
		//     IllegalArgumentException
		
		if (count < 0)
			throw new IllegalArgumentException("count is less than zero.");
		if (startIndex < 0)
			throw new IllegalArgumentException("startIndex is less than zero.");
		if (startIndex + count > _sb.length())
			throw new IllegalArgumentException("startIndex + count is less than the length of value.");

		// When the two characters are equal there is nothing to change, so the method returns
		// before copying.
		if (oldChar == newChar)
			return this;
		
		// Works on a character copy of the text, which is then loaded into a new buffer.
		char[] str = _sb.toString().toCharArray();
		
		// Only positions from startIndex up to startIndex+count-1 change, so "a-b-c" with range
		// (0, 3) becomes "a+b-c".
		for (int i = startIndex; i < startIndex + count; i++)
			if (str[i] == oldChar)
				str[i] = newChar;

		
		// The new buffer keeps the old capacity and replaces _sb, so a StringBuffer obtained
		// earlier through getStringBuffer no longer tracks this builder.
		StringBuffer sb = new StringBuffer(_sb.capacity());
		sb.append(str);
		_sb = sb;
		
		return this;
	}
	
	
	public StringBuilder Replace(String oldValue, String newValue) {
		//          {Message}
		//     startIndex + count is less than the length of value.
		//{Exception}
		//     IllegalArgumentException  
		//

		//{Message}
		//     count is less than zero.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     startIndex is less than zero.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     oldValue is null reference.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     The length of oldvalue is zero.
		//{Exception}
		//     IllegalArgumentException

		
		return  Replace(oldValue, newValue, 0,  _sb.length());
	}
	
	
	public StringBuilder Replace(String oldValue, String newValue, int startIndex, int count) {
		//{Message}
		//     startIndex + count is less than the length of value.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     count is less than zero.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     startIndex is less than zero.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     oldValue is null reference.
		//{Exception}
		//     IllegalArgumentException
		//

		//{Message}
		//     The length of oldvalue is zero.
		//{Exception}
		//     IllegalArgumentException
		
		
		if (oldValue == null)
			throw new IllegalArgumentException("oldValue is null reference.");
		// An empty oldValue is rejected because it would match at every position.
		if (oldValue.length() == 0)
			throw new IllegalArgumentException("The length of oldvalue is zero.");
		if (count < 0)
			throw new IllegalArgumentException("count is less than zero.");
		if (startIndex < 0)
			throw new IllegalArgumentException("startIndex is less than zero.");
		if (startIndex + count > _sb.length())
			throw new IllegalArgumentException("startIndex + count is less than the length of value.");

		String src = _sb.toString();
		
		// The search begins at startIndex; when there is no match, the buffer and _sb are left
		// untouched.
		int index = src.indexOf(oldValue, startIndex);
		
		if (index == -1)
			return this;
		
		
		int offset = oldValue.length();
		
		char[] s = src.toCharArray();
			
		StringBuffer sb = new StringBuffer();
		// start marks the first source character not yet copied; it begins at 0, so any text
		// before startIndex is kept.
		int start = 0;
		// A match is replaced only if it ends within startIndex+count, and the first match that
		// overruns stops the loop; "aXbXcX" with ("X", "Y", 0, 4) replaces at 1 and 3 and stops at
		// 5 because 6 > 4, giving "aYbYcX".
		while (index != -1 && index + offset <= startIndex + count) {
			sb.append(s, start, index - start);
			// A null newValue removes each match without putting anything in its place.
			if (newValue != null)
				sb.append(newValue);
			start = index + offset;
			index = src.indexOf(oldValue, start);
		}
		
		
		// Copies everything after the last replaced match, including any text past the range.
		sb.append(s, start, s.length - start);
		
		// Swaps in the new buffer, which has default sizing and no longer shares identity with the
		// old _sb.
		_sb = sb;

		return this;
	}
	
	
	/**
	 * The fixed-arity overloads pack their arguments into an array and pass a null provider.
	 */
	public StringBuilder AppendFormat(String format, Object arg0) {
		return AppendFormat((IFormatProvider)null, format, new Object[] {arg0});
		
	}
	
	public StringBuilder  AppendFormat(String format, Object arg0, Object arg1) {
		return AppendFormat((IFormatProvider)null, format, new Object[] {arg0, arg1});
		
	}
	
	public StringBuilder AppendFormat(String format, Object arg0, Object arg1, Object arg2) {
		return AppendFormat((IFormatProvider)null, format, new Object[] {arg0, arg1, arg2});
	}
	
	
	public StringBuilder AppendFormat(String format, Object[] args) {
		return AppendFormat((IFormatProvider)null, format, args);
	}
	
	/**
	 * Always throws, so every call below ends parsing at that point.
	 */
	private static void FormatError(){
		throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
	}
	
	public StringBuilder AppendFormat(IFormatProvider provider, String format, Object[] args) {
		
		if (format == null || args == null)
			throw new ArgumentNullException(format == null ? "format" : "args");
		
		// The format's characters are copied to an array that also serves as scratch space:
		// unescaped text is written back at i, which never runs ahead of pos.
		char[] chars = format.toCharArray();
		int pos = 0;
		int len = chars.length;
		char ch = ' ';

		Object arg = null;
		
		// Each pass emits one literal run and then one placeholder; the method returns only when
		// the literal scan reaches the end of the format.
		while (true) {		
			int p = pos;
			int i = pos;
			while (pos < len) {
				ch = chars[pos];
				pos += 1;
				
				// "}}" yields a single '}', while a '}' standing alone is an error.
				if (ch == '}')
					if (pos < len && chars[pos] == '}') 
						pos++;
					else 
						FormatError();
				// "{{" yields a single '{'; a '{' standing alone ends the run with pos left on the
				// brace.
				if (ch == '{')
					if (pos < len && chars[pos] == '{') 
						pos += 1;
					else {
						pos -= 1;
						break;
					}
				chars[i++] = ch;
			}
			// The unescaped run from p to i is appended through the char-array Append overload.
			if (i > p)
				Append(chars, p, i - p);
			if (pos == len)
				return this;
			
			// Parse one or more digits of index number
			if (++pos == len || (ch = chars[pos]) < '0' || ch > '9') 
				FormatError();
			
			// Digits accumulate in decimal, so "{12" gives 1 and then 12; the loop stops taking
			// digits once index reaches 1000000, and running out of text inside the placeholder is
			// an error.
			int index = 0;
			do {
				index = index * 10 + ch - '0';
				if (++pos == len)
					FormatError();
				ch = chars[pos];
			} while (ch >= '0' && ch <= '9' && index < 1000000);
			
			// The index must name an element of args.
			if (index >= args.length)
				throw new FormatException(Environment.GetResourceString("Format_IndexOutOfRange"));
			
			// Skip white space between index and alignment
			while (pos < len && (ch = chars[pos]) == ' ')
				pos++;
			
			// Parse optional alignment
			boolean leftJust = false;
			int width = 0;
			// An alignment such as ",-8" sets leftJust and a width of 8; spaces may follow the
			// comma.
			if (ch == ',') {
				pos += 1;
				while (pos < len && chars[pos] == ' ') 
					pos += 1;
				if (pos == len)
					FormatError();
				ch = chars[pos];
				if (ch == '-') {
					leftJust = true;
					if (++pos == len)
						FormatError();
					ch = chars[pos];
				}
				if (ch < '0' || ch > '9')
					FormatError();
				
				do {
					width = width * 10 + ch - '0';
					if (++pos == len)
						FormatError();
					ch = chars[pos];
				} while (ch >= '0' && ch <= '9' && width < 1000000); 
			}
			
			// Skip white space between alignment and format
			while (pos < len && (ch = chars[pos]) == ' ')
				pos += 1;
			
			// Parse optional format
			arg = args[index];
			// s holds the text after ':' and stays null when there is none or when it is empty.
			String s = null;
			if (ch == ':') {
				pos += 1;
				p = pos;
				// Format text is compacted into the same array, starting at the current position.
				i = pos;				
				while (true) {
					if (pos == len)
						FormatError();
					ch = chars[pos];
					pos++;
					// Inside a format, "{{" and "}}" yield single braces, a '{' standing alone is
					// an error, and a '}' standing alone ends the format with pos left on it.
					if (ch == '{') 
						if (pos < len && chars[pos] == '{') {
							pos += 1;
						} else 
							FormatError();
					else if (ch == '}') 
						if (pos < len && chars[pos] == '}') {
							pos += 1;
						} else {
							pos -= 1;
							break;
						}
						chars[i++] = ch;
					}
					if (i > p)
						s = new String(chars, p, i - p);				
				}

				// Both paths must now stand on the closing brace, which is then skipped.
				if (ch != '}')
					FormatError();
				pos += 1;
				
				
				String sTmp = null;

				if (sTmp == null) {
					// An IFormattable argument gets the format text and the provider; any other
					// object uses toString and ignores s, and a null argument becomes "".
					if (arg instanceof IFormattable)
						sTmp = ((IFormattable)arg).ToString(s, provider);					
					else if (arg != null)
						sTmp = arg.toString();

				}
				
				if (sTmp == null)
					sTmp = "";

				// Example: "ab" with width 5 gives a pad of 3, producing "   ab" right-aligned or
				// "ab   " with '-'; a pad of zero or less adds nothing, and the text is never cut.
				int pad = width - sTmp.length();
				if (!leftJust && pad > 0)
					Append(' ', pad);
				Append(sTmp);
				if (leftJust && pad > 0)
					Append(' ', pad);
				
			}
	}
	
	
	/**
	 * Returns the live buffer rather than a copy; after a Replace call swaps _sb, a buffer
	 * obtained here earlier is detached from this builder.
	 */
	public StringBuffer getStringBuffer() {
		return _sb;
	}
	
	public static void main(String[] args) {
		
		char[] c = null;
		
		StringBuilder sb = new StringBuilder();
		
		// The placeholder {0,-8:G} left-justifies the argument in a width of 8; via toString, 42
		// becomes "42" followed by six spaces before " fleas.".
		System.out.println( sb.AppendFormat((IFormatProvider) null, "Kim's dog has {0,-8:G} fleas.", new Object[]{new Integer(42)}));
		
	}
	
	
	public void GetObjectData(SerializationInfo info, StreamingContext context) {
		// Writes the keys that the serialization constructor reads back; m_currentThread is always
		// written as 0.
		info.AddValue("m_currentThread", 0);
		info.AddValue("m_MaxCapacity", _maxCapacity);
		info.AddValue("m_StringValue", _sb.toString());		
	}	
	
	
	/**
	 * Holds all text; every method reads or changes it, and the Replace methods replace the object
	 * itself.
	 */
	private StringBuffer _sb;
	/**
	 * Stays at Integer.MAX_VALUE unless the two-int constructor or deserialization sets it; only
	 * set_Capacity checks against it.
	 */
	private int _maxCapacity = Integer.MAX_VALUE;
	
}
