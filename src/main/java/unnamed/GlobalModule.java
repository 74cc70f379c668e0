/*
 * Gives a module object serialization hooks and cloning, where construction, deserialization and
 * cloning each run overridable empty hooks, and both serialization hooks report to
 * FormatterServices with a class object that is resolved by name once and then cached.
 */
package unnamed;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import system.Runtime.Serialization.FormatterServices;

public class GlobalModule
  implements Cloneable, ITypeableImplementable
{
  /**
   * Null until the first serialization call, which resolves it through Class.forName and keeps it
   * for later calls.
   */
  private static Class globalModuleClass;

  public system.Type _GetType() { return clr.System.ObjectStaticWrapper.GetType(getClass()); }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Java deserialization skips this constructor, so the initialization hook runs here, before
    // any field is read.
    InitStructFields();
    FormatterServices.StartDeserializationEvent(this, stream, globalModuleClass == null ? (globalModuleClass = Class.forName("unnamed.GlobalModule")) : globalModuleClass);
    stream.defaultReadObject();
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, stream, globalModuleClass == null ? (globalModuleClass = Class.forName("unnamed.GlobalModule")) : globalModuleClass);
  }

  public GlobalModule(ITypeable typeable)
  {
    InitStructFields();
  }

  protected void InitStructFields()
  {
  }

  protected void CloneStructFields()
  {
  }

  protected Object clone()
    throws CloneNotSupportedException
  {
    // super.clone copies fields shallowly; the hook then runs on the copy so a subclass can
    // replace shared struct values.
    GlobalModule module = (GlobalModule)super.clone();
    module.CloneStructFields();
    return module;
  }

  public static final long versionSignature = 1355918497L;
  public static final long serialVersionUID = 13303790L;
}
