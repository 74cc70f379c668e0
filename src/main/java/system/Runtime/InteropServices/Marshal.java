/*
 * Offers a static API of memory, string, structure, error-code and COM marshaling operations, and
 * every one of them refuses the call by throwing NotImplementedException with a message naming the
 * method. No method reads its arguments or any shared state, so outcomes never depend on the
 * values passed. The only data in the class are the two public static fields at the end, both set
 * when the class is initialized and read by no method here. Instances can be built through either
 * constructor but carry no fields, and the class implements IStub.
 */
package system.Runtime.InteropServices;

import clr.compiler.ITypeable;

import system.Guid;
import system.IStub;
import system.IntPtr;
import system.NotImplementedException;
import system.ObjectRefWrapper;
import system.Reflection.Assembly;
import system.Reflection.MemberInfo;
import system.Reflection.MethodInfo;
import system.Reflection.Module;
import system.Type;

public final class Marshal
	extends system.Object
	implements IStub
{
	/**
	 * All members are static and there is no instance field, so a Marshal object carries no state
	 * and creating one changes nothing.
	 */
	public Marshal() {
	}

	/**
	 * The ITypeable argument is ignored; the resulting instance cannot be told apart from one made
	 * with the no-argument constructor.
	 */
	public Marshal(ITypeable typeable) {
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr AllocHGlobal(IntPtr cb) {
		// The exception is thrown before cb is read, so a null, zero or negative size gives this
		// same NotImplementedException rather than an argument error. The method declares no
		// throws clause, so NotImplementedException must be an unchecked type, and callers get no
		// compile-time prompt to handle it.
		throw new NotImplementedException("The method AllocHGlobal in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr AllocHGlobal(int cb) {
		// The message text is the same as in the IntPtr overload, so only the stack trace, not the
		// message, shows which overload was called.
		throw new NotImplementedException("The method AllocHGlobal in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr ReAllocHGlobal(IntPtr pv, IntPtr cb) {
		// Neither pv nor cb is inspected; no method in this class allocates, resizes or frees
		// memory.
		throw new NotImplementedException("The method ReAllocHGlobal in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void FreeHGlobal(IntPtr hglobal) {
		// Release methods throw as well, so a release call placed in a finally block lets its
		// NotImplementedException replace any exception already propagating from the try block.
		throw new NotImplementedException("The method FreeHGlobal in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr AllocCoTaskMem(int cb) {
		// As with AllocHGlobal, cb is not checked and no IntPtr is returned for any input.
		throw new NotImplementedException("The method AllocCoTaskMem in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr ReAllocCoTaskMem(IntPtr pv, int cb) {
		throw new NotImplementedException("The method ReAllocCoTaskMem in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void FreeCoTaskMem(IntPtr ptr) {
		// ptr is not compared with a zero pointer first; every value leads to the exception.
		throw new NotImplementedException("The method FreeCoTaskMem in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void FreeBSTR(IntPtr ptr) {
		throw new NotImplementedException("The method FreeBSTR in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToHGlobalAnsi(String s) {
		// A null s is handled no differently from a non-null one, because the throw comes before
		// the string is encoded.
		throw new NotImplementedException("The method StringToHGlobalAnsi in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToCoTaskMemAnsi(String s) {
		throw new NotImplementedException("The method StringToCoTaskMemAnsi in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringAnsi(IntPtr ptr) {
		// There is no null-pointer check; every IntPtr value, a zero pointer included, leads to
		// the same exception.
		throw new NotImplementedException("The method PtrToStringAnsi in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringAnsi(IntPtr ptr, int len) {
		// len is never compared with anything, so a negative length is not rejected separately.
		throw new NotImplementedException("The method PtrToStringAnsi in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringUni(IntPtr ptr, int len) {
		throw new NotImplementedException("The method PtrToStringUni in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringAuto(IntPtr ptr, int len) {
		// The Auto variants do not consult SystemDefaultCharSize or SystemMaxDBCSCharSize; no
		// method in this class reads either field.
		throw new NotImplementedException("The method PtrToStringAuto in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToHGlobalUni(String s) {
		throw new NotImplementedException("The method StringToHGlobalUni in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToCoTaskMemUni(String s) {
		throw new NotImplementedException("The method StringToCoTaskMemUni in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringUni(IntPtr ptr) {
		throw new NotImplementedException("The method PtrToStringUni in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToHGlobalAuto(String s) {
		throw new NotImplementedException("The method StringToHGlobalAuto in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToCoTaskMemAuto(String s) {
		throw new NotImplementedException("The method StringToCoTaskMemAuto in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringAuto(IntPtr ptr) {
		throw new NotImplementedException("The method PtrToStringAuto in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr StringToBSTR(String s) {
		// No string is converted and no pointer is produced, whatever s holds.
		throw new NotImplementedException("The method StringToBSTR in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String PtrToStringBSTR(IntPtr ptr) {
		throw new NotImplementedException("The method PtrToStringBSTR in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static int SizeOf(Object obj) {
		// No size is returned for any argument, so code that sizes a buffer from this result must
		// handle the exception instead of a number.
		throw new NotImplementedException("The method SizeOf in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int SizeOf(Type t) {
		throw new NotImplementedException("The method SizeOf in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr OffsetOf(Type t, String name) {
		// name is not looked up on t, so an unknown field name yields the same exception as a
		// known one.
		throw new NotImplementedException("The method OffsetOf in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr UnsafeAddrOfPinnedArrayElement(Object arr, int index) {
		// arr is typed as Object, so any value compiles here, array or not; the exception comes
		// regardless of arr or index.
		throw new NotImplementedException("The method UnsafeAddrOfPinnedArrayElement in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(int[] source, int startIndex, IntPtr destination, int length) {
		// None of the fourteen Copy overloads checks startIndex or length against the array, so a
		// request such as startIndex 5 with length 10 on a 4-element array still yields
		// NotImplementedException, not an index exception.
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(char[] source, int startIndex, IntPtr destination, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(short[] source, int startIndex, IntPtr destination, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(long[] source, int startIndex, IntPtr destination, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(float[] source, int startIndex, IntPtr destination, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(double[] source, int startIndex, IntPtr destination, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(byte[] source, int startIndex, IntPtr destination, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, int[] destination, int startIndex, int length) {
		// The overloads that copy from an IntPtr into an array leave destination unchanged, since
		// the throw comes before any element is written.
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, char[] destination, int startIndex, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, short[] destination, int startIndex, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, long[] destination, int startIndex, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, float[] destination, int startIndex, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, double[] destination, int startIndex, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Copy(IntPtr source, byte[] destination, int startIndex, int length) {
		throw new NotImplementedException("The method Copy in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static byte ReadByte(Object ptr, int ofs) {
		// Each Read method, in all three shapes (Object with offset, IntPtr with offset, IntPtr
		// alone), throws before reading; ofs is not range-checked, so a negative offset gives the
		// same exception.
		throw new NotImplementedException("The method ReadByte in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static byte ReadByte(IntPtr ptr, int ofs) {
		throw new NotImplementedException("The method ReadByte in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static byte ReadByte(IntPtr ptr) {
		throw new NotImplementedException("The method ReadByte in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static short ReadInt16(Object ptr, int ofs) {
		throw new NotImplementedException("The method ReadInt16 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static short ReadInt16(IntPtr ptr, int ofs) {
		throw new NotImplementedException("The method ReadInt16 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static short ReadInt16(IntPtr ptr) {
		throw new NotImplementedException("The method ReadInt16 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int ReadInt32(Object ptr, int ofs) {
		throw new NotImplementedException("The method ReadInt32 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static int ReadInt32(IntPtr ptr, int ofs) {
		throw new NotImplementedException("The method ReadInt32 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static int ReadInt32(IntPtr ptr) {
		throw new NotImplementedException("The method ReadInt32 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr ReadIntPtr(Object ptr, int ofs) {
		throw new NotImplementedException("The method ReadIntPtr in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr ReadIntPtr(IntPtr ptr, int ofs) {
		throw new NotImplementedException("The method ReadIntPtr in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr ReadIntPtr(IntPtr ptr) {
		throw new NotImplementedException("The method ReadIntPtr in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static long ReadInt64(Object ptr, int ofs) {
		throw new NotImplementedException("The method ReadInt64 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static long ReadInt64(IntPtr ptr, int ofs) {
		throw new NotImplementedException("The method ReadInt64 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static long ReadInt64(IntPtr ptr) {
		throw new NotImplementedException("The method ReadInt64 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteByte(IntPtr ptr, int ofs, byte val) {
		// Write methods leave the target unchanged: the exception is raised before val is used, so
		// no partial write can occur.
		throw new NotImplementedException("The method WriteByte in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteByte(Object ptr, int ofs, byte val) {
		throw new NotImplementedException("The method WriteByte in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteByte(IntPtr ptr, byte val) {
		throw new NotImplementedException("The method WriteByte in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt16(IntPtr ptr, int ofs, short val) {
		throw new NotImplementedException("The method WriteInt16 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteInt16(Object ptr, int ofs, short val) {
		throw new NotImplementedException("The method WriteInt16 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt16(IntPtr ptr, short val) {
		throw new NotImplementedException("The method WriteInt16 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt16(IntPtr ptr, int ofs, char val) {
		// The char overloads of WriteInt16 mirror the short ones one for one; a char argument
		// selects this overload at compile time and a short selects the other, and both throw.
		throw new NotImplementedException("The method WriteInt16 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteInt16(Object ptr, int ofs, char val) {
		throw new NotImplementedException("The method WriteInt16 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt16(IntPtr ptr, char val) {
		throw new NotImplementedException("The method WriteInt16 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt32(IntPtr ptr, int ofs, int val) {
		throw new NotImplementedException("The method WriteInt32 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteInt32(Object ptr, int ofs, int val) {
		throw new NotImplementedException("The method WriteInt32 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt32(IntPtr ptr, int val) {
		throw new NotImplementedException("The method WriteInt32 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteIntPtr(IntPtr ptr, int ofs, IntPtr val) {
		throw new NotImplementedException("The method WriteIntPtr in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteIntPtr(Object ptr, int ofs, IntPtr val) {
		throw new NotImplementedException("The method WriteIntPtr in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteIntPtr(IntPtr ptr, IntPtr val) {
		throw new NotImplementedException("The method WriteIntPtr in class Marshal is not supported");
	}
	
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteInt64(IntPtr ptr, int ofs, long val) {
		throw new NotImplementedException("The method WriteInt64 in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void WriteInt64(Object ptr, int ofs, long val) {
		throw new NotImplementedException("The method WriteInt64 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void WriteInt64(IntPtr ptr, long val) {
		throw new NotImplementedException("The method WriteInt64 in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int GetLastWin32Error() {
		// No error code is recorded anywhere in this class, and this call returns none.
		throw new NotImplementedException("The method GetLastWin32Error in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int GetHRForLastWin32Error() {
		throw new NotImplementedException("The method GetHRForLastWin32Error in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void Prelink(MethodInfo m) {
		// m is not resolved or validated, so a null MethodInfo gives the same exception as a real
		// one.
		throw new NotImplementedException("The method Prelink in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void PrelinkAll(Type c) {
		throw new NotImplementedException("The method PrelinkAll in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static int NumParamBytes(MethodInfo m) {
		throw new NotImplementedException("The method NumParamBytes in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetExceptionPointers() {
		throw new NotImplementedException("The method GetExceptionPointers in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int GetExceptionCode() {
		throw new NotImplementedException("The method GetExceptionCode in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Guid GetTypeLibGuidForAssembly(Assembly asm) {
		// No Guid is computed for asm, whatever assembly is passed.
		throw new NotImplementedException("The method GetTypeLibGuidForAssembly in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Type GetTypeForITypeInfo(IntPtr ptr) {
		throw new NotImplementedException("The method GetTypeForITypeInfo in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetITypeInfoForType(Type t) {
		throw new NotImplementedException("The method GetITypeInfoForType in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetIUnknownForObject(Object o) {
		// No interface pointer is produced for o, whatever its type.
		throw new NotImplementedException("The method GetIUnknownForObject in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetIDispatchForObject(Object o) {
		throw new NotImplementedException("The method GetIDispatchForObject in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetComInterfaceForObject(Object o, Type t) {
		throw new NotImplementedException("The method GetComInterfaceForObject in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Object GetObjectForIUnknown(IntPtr ptr) {
		throw new NotImplementedException("The method GetObjectForIUnknown in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Object GetTypedObjectForIUnknown(IntPtr ptr, Type t) {
		throw new NotImplementedException("The method GetTypedObjectForIUnknown in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static boolean IsComObject(Object o) {
		// No boolean answer is given, so this call cannot serve as a guard before other calls in
		// this class; the guard itself throws.
		throw new NotImplementedException("The method IsComObject in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int ReleaseComObject(Object o) {
		// No reference count is tracked here, so nothing is decremented and no remaining count is
		// reported.
		throw new NotImplementedException("The method ReleaseComObject in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Object GetComObjectData(Object obj, Object key) {
		// GetComObjectData and SetComObjectData keep no key-value storage, so nothing set through
		// one could be read back through the other.
		throw new NotImplementedException("The method GetComObjectData in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static boolean SetComObjectData(Object obj, Object key, Object data) {
		throw new NotImplementedException("The method SetComObjectData in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Object CreateWrapperOfType(Object o, Type t) {
		throw new NotImplementedException("The method CreateWrapperOfType in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static void ReleaseThreadCache() {
		// No cache exists in this class, so there is nothing for this call to release.
		throw new NotImplementedException("The method ReleaseThreadCache in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static Thread GetThreadFromFiberCookie(int cookie) {
		throw new NotImplementedException("The method GetThreadFromFiberCookie in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static boolean IsTypeVisibleFromCom(Type t) {
		throw new NotImplementedException("The method IsTypeVisibleFromCom in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int QueryInterface(IntPtr pUnk, ObjectRefWrapper iid, ObjectRefWrapper ppv) {
		// iid and ppv are ObjectRefWrapper holders; neither is read or written before the throw,
		// so whatever ppv held beforehand stays as it was.
		throw new NotImplementedException("The method QueryInterface in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int AddRef(IntPtr pUnk) {
		// AddRef and Release report no count and do not touch pUnk.
		throw new NotImplementedException("The method AddRef in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int Release(IntPtr pUnk) {
		throw new NotImplementedException("The method Release in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static void StructureToPtr(Object obj, IntPtr ptr, boolean fDeleteOld) {
		// Neither obj nor ptr is touched, and fDeleteOld has no effect.
		throw new NotImplementedException("The method StructureToPtr in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static void PtrToStructure(IntPtr ptr, Object obj) {
		throw new NotImplementedException("The method PtrToStructure in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static Object PtrToStructure(IntPtr ptr, Type t) {
		// No object of type t is created; the Object overload above leaves its obj argument
		// unchanged too.
		throw new NotImplementedException("The method PtrToStructure in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static void DestroyStructure(IntPtr ptr, Type t) {
		throw new NotImplementedException("The method DestroyStructure in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static void GetNativeVariantForObject(Object obj, IntPtr ptr) {
		throw new NotImplementedException("The method GetNativeVariantForObject in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static Object GetObjectForNativeVariant(IntPtr ptr) {
		throw new NotImplementedException("The method GetObjectForNativeVariant in class Marshal is not supported");
	}	

	/** 
	 * Not implemented.
	 * */
	public static Object[] GetObjectsForNativeVariants(IntPtr aSrcNativeVariant, int cVars) {
		// cVars is not compared with anything, and no array is allocated, even when it is zero.
		throw new NotImplementedException("The method GetObjectsForNativeVariants in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int GetStartComSlot(Type t) {
		throw new NotImplementedException("The method GetStartComSlot in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int GetEndComSlot(Type t) {
		throw new NotImplementedException("The method GetEndComSlot in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static MemberInfo GetMethodInfoForComSlot(Type t, int slot, ObjectRefWrapper memberType) {
		// memberType is an ObjectRefWrapper holder that is not written, so its earlier content is
		// kept.
		throw new NotImplementedException("The method GetMethodInfoForComSlot in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static int GetComSlotForMethodInfo(MemberInfo m) {
		throw new NotImplementedException("The method GetComSlotForMethodInfo in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetHINSTANCE(Module m) {
		throw new NotImplementedException("The method GetHINSTANCE in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void ThrowExceptionForHR(int errorCode) {
		// The exception is the same for every errorCode, zero included; nothing is derived from
		// the code.
		throw new NotImplementedException("The method ThrowExceptionForHR in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void ThrowExceptionForHR(int errorCode, IntPtr errorInfo) {
		throw new NotImplementedException("The method ThrowExceptionForHR in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static int GetHRForException(Throwable e) {
		// e is not inspected, so no code is derived from it, even when it is null.
		throw new NotImplementedException("The method GetHRForException in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static Guid GenerateGuidForType(Type type) {
		throw new NotImplementedException("The method GenerateGuidForType in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static String GenerateProgIdForType(Type type) {
		throw new NotImplementedException("The method GenerateProgIdForType in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static Object BindToMoniker(String monikerName) {
		throw new NotImplementedException("The method BindToMoniker in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static Object GetActiveObject(String progID) {
		throw new NotImplementedException("The method GetActiveObject in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetUnmanagedThunkForManagedMethodPtr(IntPtr pfnMethodToWrap, IntPtr pbSignature, int cbSignature) {
		// Neither the signature pointer nor its byte count is read, so a cbSignature of any value,
		// negative included, yields the same exception as a valid one.
		throw new NotImplementedException("The method GetUnmanagedThunkForManagedMethodPtr in class Marshal is not supported");
	}

	/** 
	 * Not implemented.
	 * */
	public static IntPtr GetManagedThunkForUnmanagedMethodPtr(IntPtr pfnMethodToWrap, IntPtr pbSignature, int cbSignature) {
		throw new NotImplementedException("The method GetManagedThunkForUnmanagedMethodPtr in class Marshal is not supported");
	}
	
	/** 
	 * Not implemented.
	 * */
	public static void ChangeWrapperHandleStrength(Object otp, boolean fIsWeak) {
		// No handle is changed, and fIsWeak has no effect.
		throw new NotImplementedException("The method ChangeWrapperHandleStrength in class Marshal is not supported");
	}

	// A char is a UTF-16 unit; the widest character of the platform's default charset decides the DBCS size.
	public static int SystemDefaultCharSize = 2;
	/**
	 * maxBytesPerChar returns a float, which the cast truncates: a UTF-8 default charset reports
	 * 3.0 and yields 3, and ISO-8859-1 reports 1.0 and yields 1. The value is computed once, when
	 * Marshal is initialized, and the field is not final, so any code can overwrite it later.
	 */
	public static int SystemMaxDBCSCharSize = (int) java.nio.charset.Charset.defaultCharset().newEncoder().maxBytesPerChar();
}
