/*
 * Defines the exception for a failure to start a thread, created from a message, an inner
 * throwable, serialized data or an ITypeable. Its __Attrib class registers the type, its
 * SystemException base and four constructors with the TypeInfo metadata system, and _GetType
 * returns that shared instance. Java serialization substitutes the FormatterServices replacement
 * object and ends with a serialization event after the default fields are written.
 */
package system.Threading;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.SystemException;
import system.Type;

public final class ThreadStartException extends SystemException
 implements Cloneable, ITypeableImplementable, Serializable
{

 public static class __Attrib extends TypeInfo implements Cloneable
 {

  public void createTypeData()
  {
   addTypeData("System.Threading.ThreadStartException", "mscorlib", 1057025, null, null, null);
   addBaseType("System.SystemException");
  }

  public void createConstructorData()
  {
   Object obj = null;
   // Position 0 of each ParameterInfo array is the return slot, left null for constructors, and
   // parameters are numbered from 1.
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null
   }, null);
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, null)
   }, null);
   GenericParameterType infoTypes[] = null;
   GenericParameterType contextTypes[] = infoTypes;
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, infoTypes), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, contextTypes)
   }, null);
   GenericParameterType messageTypes[] = null;
   GenericParameterType innerTypes[] = messageTypes;
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, messageTypes), createParameterInfo("innerException", "System.Exception", 2, 0, innerTypes)
   }, null);
  }

  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497L;

  public __Attrib()
  {
  }
 }

 public Type _GetType()
 throws ClassNotFoundException
 {
  // Compares the runtime class with the one loaded by name and cached in thisClass, returning null
  // when they differ.
  return getClass() != (thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadStartException"))) ? null : ThreadStartException.__Attrib._INSTANCE;
 }

 protected Object writeReplace()
 {
  // Java serialization writes the object returned here in place of this exception.
  return FormatterServices.writeObject(this);
 }

 private void writeObject(ObjectOutputStream objectoutputstream)
 {
  try
  {
   objectoutputstream.defaultWriteObject();
   // Signals the end of serialization only after the default fields are already written.
   FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadStartException")));
  }
  catch(Throwable e)
  {
   // Checked exceptions from Class.forName or the stream are rethrown unchanged without being
   // declared.
   throw sneakyThrow(e);
  }
 }

 public ThreadStartException()
 {
  // A fixed default message used when none is given; no constructor in this class sets an error
  // code.
  super("Thread Start Error");
 }

 public ThreadStartException(String message)
 {
  super(message);
 }

 public ThreadStartException(SerializationInfo serializationinfo, StreamingContext streamingcontext)
 {
  // Hands the base constructor a __Clone__ of the context rather than the caller's instance.
  super(serializationinfo, (StreamingContext)streamingcontext.__Clone__());
 }

 public ThreadStartException(String message, Throwable throwable)
 {
  super(message, throwable);
 }

 public ThreadStartException(ITypeable typeable)
 {
  super(typeable);
 }

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t ) throws T { throw (T)t; }
 private static Class thisClass;
 public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
}
