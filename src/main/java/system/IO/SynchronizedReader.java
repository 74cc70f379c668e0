/*
 * Wraps another TextReader so that each read, peek and close on it runs while holding this
 * wrapper's monitor, which makes concurrent callers of one instance take turns. Every such method
 * first checks an inherited proxy flag. When the flag is set, the call is sent through
 * RemotingHelper as a method signature string with boxed arguments, and an int result is unboxed
 * through IClrInt. When it is not set, the call is forwarded to the wrapped reader. Every
 * Throwable is passed to rethrow unchanged. The nested __Attrib singleton holds the type,
 * constructor, field and method metadata that _GetType hands out.
 */
package system.IO;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SynchronizedReader extends TextReader implements Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Cached Class object for this type. It is loaded by Class.forName the first time _GetType or
	 * writeObject runs. The lazy set is not synchronized, so two threads can both take the load
	 * path.
	 */
	private static Class selfClass;
	/**
	 * The reader that every non-proxy call forwards to. The constructor does not check it, so a
	 * null reader fails with a NullPointerException on the first call, and that exception passes
	 * through rethrow.
	 */
	private TextReader reader;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	@java.lang.Override
	public Type _GetType() throws ClassNotFoundException
	{
		// Gives the metadata singleton only when the runtime class is exactly SynchronizedReader.
		// For an instance of a subclass, getClass() differs from selfClass, so the result is null.
		return ((SynchronizedReader.selfClass == null ? SynchronizedReader.selfClass = Class.forName("system.IO.SynchronizedReader") : SynchronizedReader.selfClass) != this.getClass() ? false : true) ? SynchronizedReader.__Attrib._INSTANCE : null;
	}

	public SynchronizedReader(TextReader reader)
	{
		super();
		this.reader = reader;
	}

	@java.lang.Override
	public void Close()
	{
		try
		{
			if(__isTransparentProxy__)
			{
				// The cast to ClrVoid still checks the remote result even though the value is
				// discarded.
				system.ClrVoid cv = (system.ClrVoid)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("Close()", this._GetType()), new Object [] {});
				return;
			}
			SynchronizedReader self = null;
			self = this;
			// The lock is on the wrapper and not on the inner reader. Only calls made through this
			// object are serialized, and code that holds the inner reader directly can still
			// interleave with them.
			synchronized(this)
			{
				reader.Close();
			}
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@java.lang.Override
	public int Peek()
	{
		try
		{
			if(__isTransparentProxy__) return ((system.IClrInt)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("Peek()", this._GetType()), new Object [] {})).getValue();
			// The result is captured inside the synchronized block and returned after the monitor
			// is released.
			int i = 0;
			SynchronizedReader self = null;
			self = this;
			synchronized(this)
			{
				i = reader.Peek();
			}
			return i;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@java.lang.Override
	public int ReadBlock(char [] pszBuffer, int index, int count)
	{
		try
		{
			// Each parameter type in the signature ends with a semicolon. The ints go through
			// Boxer.Box, and the char array is passed as the same reference.
			if(__isTransparentProxy__) return ((system.IClrInt)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("ReadBlock(System.Char[];System.Int32;System.Int32;)", this._GetType()), new Object [] {pszBuffer, Boxer.Box(index), Boxer.Box(count)})).getValue();
			int i = 0;
			SynchronizedReader self = null;
			self = this;
			synchronized(this)
			{
				i = reader.ReadBlock(pszBuffer, index, count);
			}
			return i;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@java.lang.Override
	public String ReadLine()
	{
		try
		{
			if(__isTransparentProxy__) return ((String)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("ReadLine()", this._GetType()), new Object [] {}));
			String str = null;
			SynchronizedReader self = null;
			self = this;
			synchronized(this)
			{
				str = reader.ReadLine();
			}
			return str;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@java.lang.Override
	public String ReadToEnd()
	{
		try
		{
			if(__isTransparentProxy__) return ((String)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("ReadToEnd()", this._GetType()), new Object [] {}));
			String str = null;
			SynchronizedReader self = null;
			self = this;
			synchronized(this)
			{
				str = reader.ReadToEnd();
			}
			return str;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@java.lang.Override
	public int Read()
	{
		try
		{
			if(__isTransparentProxy__) return ((system.IClrInt)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("Read()", this._GetType()), new Object [] {})).getValue();
			int i = 0;
			SynchronizedReader self = null;
			self = this;
			synchronized(this)
			{
				i = reader.Read();
			}
			return i;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@java.lang.Override
	public int Read(char [] pszBuffer, int index, int count)
	{
		try
		{
			if(__isTransparentProxy__) return ((system.IClrInt)RemotingHelper.InvokeMethod(this, system.Reflection.MethodInfo.CreateMethodInfo("Read(System.Char[];System.Int32;System.Int32;)", this._GetType()), new Object [] {pszBuffer, Boxer.Box(index), Boxer.Box(count)})).getValue();
			int i = 0;
			SynchronizedReader self = null;
			self = this;
			synchronized(this)
			{
				i = reader.Read(pszBuffer, index, count);
			}
			return i;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	private void writeObject(java.io.ObjectOutputStream stream)
	{
		try
		{
			// The reader field is written first by default serialization, so its runtime class
			// must be Serializable or this throws NotSerializableException. The
			// end-of-serialization event is raised only after that succeeds.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (SynchronizedReader.selfClass == null ? SynchronizedReader.selfClass = Class.forName("system.IO.SynchronizedReader") : SynchronizedReader.selfClass));
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Leaves reader unassigned (null), so this instance depends on the proxy path for its calls.
	 */
	public SynchronizedReader(system.Runtime.Remoting.Proxies.RealProxy remoteProxy, boolean dummy)
	{
		super(remoteProxy, dummy);
	}

	/**
	 * Also leaves reader null and hands the argument on to the base constructor.
	 */
	public SynchronizedReader(ITypeable dummy)
	{
		super(dummy);
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Because of erasure the cast is unchecked at runtime, so checked exceptions escape
		// undeclared. It never returns. The RuntimeException return type lets callers write throw
		// rethrow(x) so that the compiler sees the path end.
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		/**
		 * Built eagerly when the class loads. It is the object _GetType returns.
		 */
		public static final SynchronizedReader.__Attrib _INSTANCE = new SynchronizedReader.__Attrib();
		public static final long versionSignature = 1355918497L;

		@java.lang.Override
		public void createTypeData()
		{
			this.addTypeData("System.IO.SynchronizedReader", "mscorlib", 1056768, null, null, null);
			this.addBaseType("System.IO.TextReader");
		}

		@java.lang.Override
		public void createConstructorData()
		{
			// In each ParameterInfo array, slot 0 stands for the return value and the real
			// parameters start at slot 1. That is why reader is given position 1.
			this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, this.createParameterInfo("reader", "System.IO.TextReader", 1, 0, null)}, null);
		}

		@java.lang.Override
		public void createFieldData()
		{
			this.addFieldData("reader", "reader", "System.IO.TextReader", 1, null);
		}

		@java.lang.Override
		protected String [] GetNonPrivateMethodsNames()
		{
			// Read is listed once even though it has two overloads, because
			// createMethodData("read") returns both.
			return new String [] {"Close", "Peek", "ReadBlock", "ReadLine", "ReadToEnd", "Read"};
		}

		@java.lang.Override
		protected MethodData[] createMethodData(String mi)
		{
			// Lookup keys are lowercase while the names above are mixed case, so a caller must
			// lowercase them first. For example, "ReadBlock" matches nothing but "readblock" gives
			// one entry returning Int32 with buffer, index and count. Close has {null} because it
			// returns nothing, and any unknown name gets null.
			if(mi.equals("close")) return new MethodData[] {TypeInfo.CreateMethodData("Close", "Close", 198, 0, null, null, "", new ParameterInfo [] {null}, null, 0, 0, 0)};
			else if(mi.equals("peek")) return new MethodData[] {TypeInfo.CreateMethodData("Peek", "Peek", 198, 0, null, null, "", new ParameterInfo [] {this.createParameterInfo(null, "System.Int32", 0, 0, null)}, null, 0, 0, 1)};
			else if(mi.equals("read")) return new MethodData[] {TypeInfo.CreateMethodData("Read", "Read", 198, 0, null, null, "", new ParameterInfo [] {this.createParameterInfo(null, "System.Int32", 0, 0, null)}, null, 0, 0, 5), TypeInfo.CreateMethodData("Read", "Read", 198, 0, null, null, "", new ParameterInfo [] {this.createParameterInfo(null, "System.Int32", 0, 0, null), this.createParameterInfo("buffer", "System.Char[]", 1, 0, null), this.createParameterInfo("index", "System.Int32", 2, 0, null), this.createParameterInfo("count", "System.Int32", 3, 0, null)}, null, 0, 0, 6)};
			else if(mi.equals("readblock")) return new MethodData[] {TypeInfo.CreateMethodData("ReadBlock", "ReadBlock", 198, 0, null, null, "", new ParameterInfo [] {this.createParameterInfo(null, "System.Int32", 0, 0, null), this.createParameterInfo("buffer", "System.Char[]", 1, 0, null), this.createParameterInfo("index", "System.Int32", 2, 0, null), this.createParameterInfo("count", "System.Int32", 3, 0, null)}, null, 0, 0, 2)};
			else if(mi.equals("readline")) return new MethodData[] {TypeInfo.CreateMethodData("ReadLine", "ReadLine", 198, 0, null, null, "", new ParameterInfo [] {this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 3)};
			else if(mi.equals("readtoend")) return new MethodData[] {TypeInfo.CreateMethodData("ReadToEnd", "ReadToEnd", 198, 0, null, null, "", new ParameterInfo [] {this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 4)};
			else return null;
		}
	}

}
