/*
 * Models the exception raised when a thread is aborted, carrying an optional state object that
 * callers read back through get_ExceptionState. The nested __Attrib class registers the type with
 * the TypeInfo metadata system: its name, base type, constructors, the ExceptionState property and
 * the _stateInfo field. _GetType hands out the single shared __Attrib instance. Java serialization
 * goes through writeReplace, which substitutes the object FormatterServices returns, while
 * writeObject writes the default fields and then signals the end of serialization.
 */
package system.Threading;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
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

public final class ThreadAbortException extends SystemException implements Cloneable, ITypeableImplementable, Serializable
{

 /**
  * Returns whatever was passed as stateInfo to the (message, stateInfo) constructor; every other
  * constructor leaves it null.
  */
 public final Object get_ExceptionState() 
 {
     return _stateInfo;
 }

 public static class __Attrib extends TypeInfo implements Cloneable
 {

  public void createTypeData()
  {
   addTypeData("System.Threading.ThreadAbortException", "mscorlib", 1057025, null, null, null);
   addBaseType("System.SystemException");
  }

  public void createConstructorData()
  {
   Object obj = null;
   // Each entry describes one constructor: position 0 of the ParameterInfo array is the return
   // slot, left null here, and parameters take positions 1 and 2.
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null
   }, null);
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, null)
   }, null);
   GenericParameterType messageTypes[] = null;
   GenericParameterType innerTypes[] = messageTypes;
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, messageTypes), createParameterInfo("innerException", "System.Exception", 2, 0, innerTypes)
   }, null);
   GenericParameterType stateMessageTypes[] = null;
   GenericParameterType stateTypes[] = stateMessageTypes;
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, stateMessageTypes), createParameterInfo("stateInfo", "System.Object", 2, 0, stateTypes)
   }, null);
   GenericParameterType infoTypes[] = null;
   GenericParameterType contextTypes[] = infoTypes;
   addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, infoTypes), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, contextTypes)
   }, null);
  }

  public void createPropertyData()
  {
   addPropertyData("ExceptionState", "System.Object", 0, "get_ExceptionState", null, null, null);
  }

  public void createFieldData()
  {
   addFieldData("_stateInfo", "_stateInfo", "System.Object", 1, null);
  }

  protected String[] GetNonPrivateMethodsNames()
  {
   return (new String[] {
    "get_ExceptionState"
   });
  }

  protected MethodData[] createMethodData(String name)
  {
   // Matches only the all-lowercase name, so the caller must lowercase the requested method name;
   // any other name yields null rather than an empty array.
   if(name.equals("get_exceptionstate"))
   {
    MethodData methods[] = new MethodData[1];
    GenericParameterType types[] = null;
    GenericParameterType methodTypes[] = types;
    // The single ParameterInfo at position 0 describes the System.Object return value; the getter
    // takes no parameters.
    methods[0] = TypeInfo.CreateMethodData("get_ExceptionState", "get_ExceptionState", 2179, 0, null, null, "", new ParameterInfo[] {
     createParameterInfo(null, "System.Object", 0, 0, types)
    }, methodTypes, 0, 0, 0);
    return methods;
   } else
   {
    return null;
   }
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
  // Loads this class by name on the first call and caches it in thisClass; null is returned only
  // when the runtime class differs from that loaded class.
  return getClass() != (thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadAbortException"))) ? null : ThreadAbortException.__Attrib._INSTANCE;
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
   // Runs after the default fields are written, so end-of-serialization handling sees them already
   // in the stream; thisClass is cached the same way as in _GetType.
   FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadAbortException")));
  }
  catch(Throwable e)
  {
   // Class.forName and the stream calls throw checked exceptions that writeObject does not
   // declare, so they are rethrown unchanged as unchecked.
   throw sneakyThrow(e);
  }
 }

 public ThreadAbortException()
 {
  super("Thread was aborted.");
  _stateInfo = null;
  // Each message-based constructor stamps this same error code on the new exception.
  ExceptionStaticWrapper.SetErrorCode(this, 0x80131530);
 }

 public ThreadAbortException(String message)
 {
  super(message);
  _stateInfo = null;
  ExceptionStaticWrapper.SetErrorCode(this, 0x80131530);
 }

 public ThreadAbortException(String message, Throwable throwable)
 {
  super(message, throwable);
  _stateInfo = null;
  ExceptionStaticWrapper.SetErrorCode(this, 0x80131530);
 }

 public ThreadAbortException(String message, Object stateInfo)
 {
  super(message);
  // The field is cleared first, as in the other constructors, and then overwritten, so its final
  // value is stateInfo, which may itself be null.
  _stateInfo = null;
  ExceptionStaticWrapper.SetErrorCode(this, 0x80131530);
  _stateInfo = stateInfo;
 }

 public ThreadAbortException(SerializationInfo serializationinfo, StreamingContext streamingcontext)
 {
  // Passes a __Clone__ of the context to the base constructor instead of the caller's instance.
  super(serializationinfo, (StreamingContext)streamingcontext.__Clone__());
  _stateInfo = null;
 }

 /**
  * Passes the ITypeable straight to the base class and sets no error code here.
  */
 public ThreadAbortException(ITypeable typeable)
 {
  super(typeable);
 }

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t ) throws T { throw (T)t; }
 private static Class thisClass;
 private Object _stateInfo;
 public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
}
