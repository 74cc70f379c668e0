/*
 * Copies a whole one-dimensional source array into a destination starting at a given index, and
 * describes those copy methods for reflection. Each CopyTo overload first runs testArgs, which
 * rejects a MultiDimArray on either side. It then passes source, source offset 0, destination,
 * index and the full source length to ArrayCopy.Copy. The overloads taking a MultiDimArray source
 * go straight to throwRankMultiDimNotSupported and copy nothing. Java picks the overload at
 * compile time from the static argument types. The nested __Attrib class lists the same 32
 * overloads as MethodData entries in declaration order, and _GetType returns its singleton;
 * _GetType and writeObject share the cached thisClass.
 */
package clr.Sys.ArrayOps;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.GenericParameterType;
import system.MultiDimArray;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * Declares no instance fields of its own. All copying is static, and the instance side only serves
 * type lookup, serialization and the ITypeable constructor.
 */
public class ArrayCopyTo extends ArrayMethods implements Cloneable , ITypeableImplementable
{
   /**
    * Lazily resolved Class for this type, shared by _GetType and writeObject. It is not
    * synchronized, so racing first calls may each call Class.forName and store the result.
    */
   private static Class thisClass;
   // Only the exact class reports the static type info; subclasses get null.
   @Override
public Type _GetType() throws ClassNotFoundException {
      // The assignment inside the conditional resolves the class once and reuses it afterwards.
      // The test compares against getClass() by identity, so it is an exact-class check, not an
      // instanceof check.
      boolean b = (thisClass == null ? thisClass = Class.forName("clr.Sys.ArrayOps.ArrayCopyTo") : thisClass) == this.getClass();
      return b ? ArrayCopyTo.__Attrib._INSTANCE : null;
   }

   /**
    * Fixed so that Java serialization matches streams and classes by this value. versionSignature
    * repeats the value that __Attrib declares.
    */
   public static final long serialVersionUID = 13303790;
   public static final long versionSignature = 1355918497L;
   /**
    * This is the constructor that __Attrib.createConstructorData describes: its parameter array
    * holds only the empty slot 0, so it takes no parameters.
    */
   public ArrayCopyTo() {
   }

   /**
    * Fallback used when the source's static type is plain Object. The length comes from
    * ArrayStaticWrapper.get_Length, and ind is passed on as a long without a cast. Example: a
    * 5-element src with ind 3 becomes Copy(src, 0, dst, 3, 5), targeting dst positions 3 through
    * 7.
    */
   public static void CopyTo(Object src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, ArrayStaticWrapper.get_Length(src));
   }

   /**
    * Same as the long form, but an int argument such as a literal 3 selects this overload over the
    * long one.
    */
   public static void CopyTo(Object src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, ArrayStaticWrapper.get_Length(src));
   }

   /**
    * Chosen only when the source's static type is MultiDimArray. It skips testArgs and ArrayCopy
    * entirely.
    */
   public static void CopyTo(MultiDimArray src, Object dst, int ind) {
      throwRankMultiDimNotSupported();
   }

   /**
    * Because Java arrays are covariant, ValueType[] is more specific than Object[], so value-type
    * arrays land here. A null src passes testArgs, since instanceof is false for null, and then
    * fails with a NullPointerException when src.length is read.
    */
   public static void CopyTo(ValueType[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(double[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(float[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   /**
    * The unsigned wrappers are objects, not Java arrays, so their length comes from getLength()
    * instead of .length.
    */
   public static void CopyTo(ClrUInt64Array src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.getLength());
   }

   public static void CopyTo(long[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(ClrUInt32Array src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.getLength());
   }

   public static void CopyTo(int[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(ClrUInt16Array src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.getLength());
   }

   public static void CopyTo(short[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(ClrUInt8Array src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.getLength());
   }

   /**
    * A Java byte[] is recorded in __Attrib as System.SByte[], while ClrUInt8Array is recorded as
    * System.Byte[].
    */
   public static void CopyTo(byte[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(char[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(boolean[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   public static void CopyTo(Object[] src, Object dst, int ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, ind, src.length);
   }

   /**
    * Long-index twin of the int MultiDimArray overload; it likewise copies nothing.
    */
   public static void CopyTo(MultiDimArray src, Object dst, long ind) {
      throwRankMultiDimNotSupported();
   }

   public static void CopyTo(ValueType[] src, Object dst, long ind) {
      testArgs(src, dst);
      // The long-index overloads narrow ind to int, keeping only its low 32 bits. For example,
      // 4294967298L becomes 2, and -1L stays -1; only the Object overload passes the long through.
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(double[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(float[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(ClrUInt64Array src, Object dst, long ind) {
      testArgs(src, dst);
      // Same narrowing as the other long overloads, applied to a wrapper whose length comes from
      // getLength().
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.getLength());
   }

   public static void CopyTo(long[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(ClrUInt32Array src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.getLength());
   }

   public static void CopyTo(int[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(ClrUInt16Array src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.getLength());
   }

   public static void CopyTo(short[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(ClrUInt8Array src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.getLength());
   }

   public static void CopyTo(byte[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(char[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(boolean[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   public static void CopyTo(Object[] src, Object dst, long ind) {
      testArgs(src, dst);
      ArrayCopy.Copy(src, 0, dst, (int)ind, src.length);
   }

   /**
    * Checks dst as well as src, because dst is typed Object in every overload and may be a
    * MultiDimArray even when src is a plain array. Null arguments pass through unchanged.
    */
   private static void testArgs(Object src, Object dst) {
      if (dst instanceof MultiDimArray || src instanceof MultiDimArray) {
         throwRankMultiDimNotSupported();
      }

   }

   /**
    * Java serialization calls this private method reflectively. It writes the default fields
    * first, then reports the end of serialization with this object, the stream and the class. Any
    * Throwable, including an IOException or a ClassNotFoundException from Class.forName, leaves
    * unchanged through rethrow.
    */
   private void writeObject(ObjectOutputStream out) {
      try {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, thisClass == null ? (thisClass = Class.forName("clr.Sys.ArrayOps.ArrayCopyTo")) : thisClass);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Passes the ITypeable straight to the ArrayMethods constructor; nothing else is stored here.
    */
   public ArrayCopyTo(ITypeable _tp) {
      super(_tp);
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Reflection descriptor for ArrayCopyTo: it records the type name, base type, constructor and
    * method signatures that the TypeInfo machinery consumes.
    */
   public static class __Attrib extends TypeInfo implements Cloneable
   {
      /**
       * Created when the class is initialized and returned by ArrayCopyTo._GetType for exact
       * ArrayCopyTo instances.
       */
      public static final ArrayCopyTo.__Attrib _INSTANCE = new ArrayCopyTo.__Attrib();
      public static final long versionSignature = 1355918497L;

      public void createTypeData() {
         // Registers the full Java class name under the assembly name "mscorlib" together with a
         // flag value; the remaining descriptors are left null.
         addTypeData("clr.Sys.ArrayOps.ArrayCopyTo", "mscorlib", 1048577, null, null, null);
         // Matches the extends ArrayMethods clause of the outer class.
         this.addBaseType("clr.Sys.ArrayOps.ArrayMethods");
      }

      public void createConstructorData() {
         Object unused = null;
         // Throughout this class, slot 0 of each ParameterInfo array is null and real parameters
         // start at slot 1; here slot 0 is the only entry.
         this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
      }

      /**
       * Paired with createMethodData: each name listed here should have a lowercase key there that
       * yields its MethodData.
       */
      protected String[] GetPrivateMethodsNames() {
         return new String[]{"testArgs"};
      }

      /**
       * This one name covers all 32 CopyTo overloads; createMethodData returns them together as
       * one array.
       */
      protected String[] GetNonPrivateMethodsNames() {
         return new String[]{"CopyTo"};
      }

      protected MethodData[] createMethodData(String name) {
         // Keys are compared exactly and case-sensitively against lowercase strings, so only
         // "copyto" and "testargs" yield data.
         if (name.equals("copyto")) {
            // There are 32 slots, one per CopyTo overload, in source declaration order. Index 0 is
            // the Object source with a long index, index 1 the Object source with an int index,
            // indices 2 to 16 the typed int-index forms, and indices 17 to 31 the typed long-index
            // forms.
            MethodData[] datas = new MethodData[32];
            GenericParameterType[] types = null;
            // The parameter positions 1, 2 and 3 equal their slots in the array. The final
            // argument is a running method index that counts 0 to 31 across the CopyTo entries.
            datas[0] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Array", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 0);
            // Reset before every entry; no overload here is generic, so each one receives null.
            types = null;
            datas[1] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Array", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 1);
            types = null;
            // The two MultiDimArray entries, here and at index 17, describe the overloads that
            // only call throwRankMultiDimNotSupported.
            datas[2] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.MultiDimArray", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 2);
            types = null;
            datas[3] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.ValueType[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 3);
            types = null;
            datas[4] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Double[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 4);
            types = null;
            datas[5] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Single[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 5);
            types = null;
            // ClrUInt64Array appears as System.UInt64[] and long[] as System.Int64[]; the 32- and
            // 16-bit wrappers follow the same pattern.
            datas[6] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.UInt64[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 6);
            types = null;
            datas[7] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Int64[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 7);
            types = null;
            datas[8] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.UInt32[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 8);
            types = null;
            datas[9] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Int32[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 9);
            types = null;
            datas[10] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.UInt16[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 10);
            types = null;
            datas[11] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Int16[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 11);
            types = null;
            datas[12] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Byte[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 12);
            types = null;
            // The Java byte[] overload, declared after ClrUInt8Array, is recorded as
            // System.SByte[].
            datas[13] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.SByte[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 13);
            types = null;
            datas[14] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Char[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 14);
            types = null;
            datas[15] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Boolean[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 15);
            types = null;
            // Object[] is described separately from the plain System.Array entries at indices 0
            // and 1, matching the distinct Object[] overloads.
            datas[16] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Object[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int32", 3, 0, types)}, types, 0, 0, 16);
            types = null;
            datas[17] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.MultiDimArray", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 17);
            types = null;
            datas[18] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.ValueType[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 18);
            types = null;
            datas[19] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Double[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 19);
            types = null;
            datas[20] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Single[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 20);
            types = null;
            datas[21] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.UInt64[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 21);
            types = null;
            datas[22] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Int64[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 22);
            types = null;
            datas[23] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.UInt32[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 23);
            types = null;
            datas[24] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Int32[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 24);
            types = null;
            datas[25] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.UInt16[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 25);
            types = null;
            datas[26] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Int16[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 26);
            types = null;
            datas[27] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Byte[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 27);
            types = null;
            datas[28] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.SByte[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 28);
            types = null;
            datas[29] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Char[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 29);
            types = null;
            datas[30] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Boolean[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 30);
            types = null;
            datas[31] = TypeInfo.CreateMethodData("CopyTo", "CopyTo", 150, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Object[]", 1, 0, types), this.createParameterInfo("dst", "System.Array", 2, 0, types), this.createParameterInfo("ind", "System.Int64", 3, 0, types)}, types, 0, 0, 31);
            // Returns a fresh array on each call; nothing is cached between lookups.
            return datas;
         } else if (name.equals("testargs")) {
            MethodData[] datas = new MethodData[1];
            GenericParameterType[] types = null;
            // The running index continues at 32, after the last CopyTo entry at 31, so testArgs
            // gets its own number in the same sequence.
            datas[0] = TypeInfo.CreateMethodData("testArgs", "testArgs", 145, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("src", "System.Object", 1, 0, types), this.createParameterInfo("dst", "System.Object", 2, 0, types)}, types, 0, 0, 32);
            return datas;
         } else {
            // Any other name, including mixed-case spellings such as "CopyTo", returns null rather
            // than an empty array.
            return null;
         }
      }
   }
}
