/*
 * Holds the fully qualified names of module Application classes.
 */
package app.module;

/**
 * <pre>
 *     desc   : 子模块Application管理类。
 * </pre>
 */
public class ModuleAppNames {

     public static final String[] moduleAppNames = {
                "com.lorvofen.base.BaseModuleApp",
    };

}
