/*
 * Wraps a method with no arguments and no result as a multicast delegate built from a target
 * object and a MethodInfo. Callers use Invoke for a synchronous call, or pair BeginInvoke with
 * EndInvoke for an asynchronous one. Each of these passes an empty or null argument list to the
 * MulticastDelegate machinery and discards the ClrVoid result. The __Attrib class publishes the
 * Invoke, BeginInvoke and EndInvoke signatures and the ComVisible attribute to the TypeInfo
 * metadata system.
 */
package system.Threading;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AsyncCallback;
import system.ClrVoid;
import system.GenericParameterType;
import system.IAsyncResult;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ThreadStart extends MulticastDelegate implements Cloneable, ITypeableImplementable
{

 public static class __Attrib extends TypeInfo implements Cloneable {

  /**
   * Returns a one-element array whose slot holds a ComVisibleAttribute (flag false) or boxed true
   * (flag true) when the requested type is assignable from ComVisibleAttribute, and null
   * otherwise.
   */
  public Object[] typeCustomAttribs(Type type, boolean flag) {
   Object attribs[] = new Object[1];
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
   addTypeData("System.Threading.ThreadStart", "mscorlib", 257, "typeCustomAttribs", null, null);
   addBaseType("System.MulticastDelegate");
  }

  protected String[] GetNonPrivateMethodsNames()
  {
   return (new String[] {
    "Invoke", "BeginInvoke", "EndInvoke"
   });
  }

  protected MethodData[] createMethodData(String name)
  {
   // Names are compared in lowercase; each match builds a fresh one-element array, and an unknown
   // name returns null.
   if(name.equals("begininvoke"))
   {
    MethodData beginMethods[] = new MethodData[1];
    GenericParameterType beginTypes[] = null;
    GenericParameterType beginParamTypes[] = beginTypes;
    // Position 0 is the IAsyncResult return, followed by the callback and the state object as
    // parameters 1 and 2.
    beginMethods[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 454, 3, null, null, "", new ParameterInfo[] {
     createParameterInfo(null, "System.IAsyncResult", 0, 0, beginTypes), createParameterInfo("callback", "System.AsyncCallback", 1, 0, beginParamTypes), createParameterInfo("object", "System.Object", 2, 0, beginParamTypes)
    }, beginParamTypes, 0, 0, 1);
    return beginMethods;
   }
   if(name.equals("endinvoke"))
   {
    MethodData endMethods[] = new MethodData[1];
    GenericParameterType endTypes[] = null;
    GenericParameterType endParamTypes[] = endTypes;
    // The null at position 0 marks the void return; the only parameter is an IAsyncResult.
    endMethods[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 454, 3, null, null, "", new ParameterInfo[] {
     null, createParameterInfo("result", "System.IAsyncResult", 1, 0, endTypes)
    }, endParamTypes, 0, 0, 2);
    return endMethods;
   }
   return !name.equals("invoke") ? null : (new MethodData[] {
    TypeInfo.CreateMethodData("Invoke", "Invoke", 454, 3, null, null, "", new ParameterInfo[] {
     null
    }, null, 0, 0, 0)
   });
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
  // Unlike the exception types, this does no class check and returns the shared metadata for every
  // instance, subclasses included.
  return ThreadStart.__Attrib._INSTANCE;
 }

 protected Object writeReplace()
 {
  return FormatterServices.writeObject(this);
 }

 private void writeObject(ObjectOutputStream objectoutputstream)
 {
  try
  {
   objectoutputstream.defaultWriteObject();
   FormatterServices.EndSerializationEvent(this, objectoutputstream, thisClass != null ? thisClass : (thisClass = Class.forName("system.Threading.ThreadStart")));
  }
  catch(Throwable e)
  {
   throw sneakyThrow(e);
  }
 }

 public ThreadStart(Object obj, MethodInfo methodinfo)
 {
  super(obj, methodinfo);
 }

 public void Invoke()
 {
  // The cast throws ClassCastException if the invoked method yields a non-null value that is not a
  // ClrVoid; otherwise the result is dropped.
  ClrVoid clrvoid = (ClrVoid)TypeSafeInvoke(new Object[0]);
 }

 public IAsyncResult BeginInvoke(AsyncCallback asynccallback, Object obj)
 {
  // The empty array means the target method receives no arguments; obj is the caller's state,
  // passed on together with the callback.
  return BeginInvoke(new Object[0], asynccallback, obj);
 }

 public void EndInvoke(IAsyncResult iasyncresult)
 {
  // Passes no argument array; the ClrVoid result of the finished call is cast and discarded.
  ClrVoid clrvoid = (ClrVoid)AsyncEndInvoke(null, iasyncresult);
 }

 public ThreadStart(ITypeable typeable)
 {
  super(typeable);
 }

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t ) throws T { throw (T)t; }
 private static Class thisClass;
 public static final long serialVersionUID = 13303790L;
 public static final long versionSignature = 1355918497L;
}
