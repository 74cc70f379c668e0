/*
 * Defines the exception type for an interrupted thread, built from a message, an inner throwable,
 * serialized data or an ITypeable. Its __Attrib class registers the type, its SystemException base
 * and four constructors with the TypeInfo metadata system. It also supplies a ComVisible custom
 * attribute through typeCustomAttribs, whose name is passed to addTypeData. _GetType returns the
 * shared __Attrib instance, and serialization substitutes the FormatterServices replacement
 * object, then ends with a serialization event.
 */
package system.Threading;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.SystemException;
import system.Type;

public class ThreadInterruptedException extends SystemException
 implements Cloneable, ITypeableImplementable, Serializable
{

 public static class __Attrib extends TypeInfo implements Cloneable {

  /**
   * Always returns a one-element array. The slot is filled only when the requested type is
   * assignable from ComVisibleAttribute: with an attribute instance when flag is false, with the
   * boxed value true when flag is true. Otherwise it stays null.
   */
  public Object[] typeCustomAttribs(Type type, boolean flag) {
   Object attribs[] = new Object[1];
   // The ComVisibleAttribute Type is resolved on first use and cached in the static
   // comVisibleAttributeType field.
   if(type.IsAssignableFrom(comVisibleAttributeType != null?comVisibleAttributeType:(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
    if(!flag)
     attribs[0] = new ComVisibleAttribute(true);
    else
    if(type != null)
     attribs[0] = Boxer.Box(true);
   return attribs;
  }

  public void createTypeData()
  {
   addTypeData("System.Threading.ThreadInterruptedException", "mscorlib", 1056769, "typeCustomAttribs", null, null);
   addBaseType("System.SystemException");
  }

  public void createConstructorData()
  {
   Object obj = null;
   addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
    null
   }, null);
   addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, null)
   }, null);
   GenericParameterType infoTypes[] = null;
   GenericParameterType contextTypes[] = infoTypes;
   addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, infoTypes), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, contextTypes)
   }, null);
   GenericParameterType messageTypes[] = null;
   GenericParameterType innerTypes[] = messageTypes;
   addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
    null, createParameterInfo("message", "System.String", 1, 0, messageTypes), createParameterInfo("innerException", "System.Exception", 2, 0, innerTypes)
   }, null);
  }

  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497L;

  public __Attrib()
  {
  }

  private static Type comVisibleAttributeType;
 }

 public Type _GetType()
 throws ClassNotFoundException
 {
  // This class is not final, so any subclass instance gets null here; only exact
  // ThreadInterruptedException instances get the shared metadata.
  return getClass() != (thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadInterruptedException"))) ? null : ThreadInterruptedException.__Attrib._INSTANCE;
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
   FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadInterruptedException")));
  }
  catch(Throwable e)
  {
   // Checked exceptions from Class.forName or the stream are rethrown unchanged without being
   // declared.
   throw sneakyThrow(e);
  }
 }

 public ThreadInterruptedException()
 {
  // A fixed default message; no constructor in this class sets an error code.
  super("Thread interrupted");
 }

 public ThreadInterruptedException(String message)
 {
  super(message);
 }

 protected ThreadInterruptedException(SerializationInfo serializationinfo, StreamingContext streamingcontext)
 {
  // Hands the base constructor a __Clone__ of the context rather than the caller's instance.
  super(serializationinfo, (StreamingContext)streamingcontext.__Clone__());
 }

 public ThreadInterruptedException(String message, Throwable throwable)
 {
  super(message, throwable);
 }

 public ThreadInterruptedException(ITypeable typeable)
 {
  super(typeable);
 }

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t ) throws T { throw (T)t; }
 /**
  * Caches the Class loaded by name, filled on first use by _GetType or writeObject.
  */
 private static Class thisClass;
 public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
}
