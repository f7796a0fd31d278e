/*
 * Loads an optional skin configuration once and serves file paths, colors and backgrounds from it.
 * At construction it reads the stored skin info. Only when the skin is switched on and server time
 * is before its end time does it parse skin.json from the resource directory. When no config was
 * loaded, lookups return null or the default color, and backgrounds stay unchanged. One instance
 * is built lazily under a lock on first access to instance2.
 */
package cache

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import app.util.FileHelper
import app.util.RoomBadgeUtils
import app.util.StarChatStore
import com.lorvofen.liaoba.bean.SkinInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File
import org.json.JSONObject
import app.util.FileUtils2

class SkinManager {

    private var skinInfo  = StarChatStore.getInstance().getObject<SkinInfo>("common_config_skin_info",SkinInfo::class.java)

    private var skinDir:String = ""
    private var skinConfig:JSONObject? = null
    init {
        // Load the skin description from the downloaded resource directory while the skin is active
        if(isSkinActive()){
            skinInfo?.resourceUrl?.let { path ->
                try{
                    // Config values are relative paths appended straight after this trailing
                    // "/skin/".
                    skinDir = FileHelper.getResourceDir(BaseApplication.getInstance(),path)+"/skin/"
                    val configFile = File(skinDir+"skin.json")
                    if(configFile.exists()){
                        // A read or parse failure is caught below, leaving skinConfig null so
                        // hasConfig() returns false.
                        skinConfig = JSONObject(FileUtils2.readFileText(configFile))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    fun getFile(key:String):File?{
        // optString gives an empty string for a missing key, and takeIf turns that into null.
        return skinConfig?.optString(key)?.takeIf { it.isNotEmpty() }?.let{ path ->
            File(skinDir+path)
        }
    }

    fun getResourcePath(key: String):String?{
        return skinConfig?.optString(key)?.takeIf { it.isNotEmpty() }?.let{ path ->
            return skinDir+path
        }
    }
    fun getColor(key:String,defaultValue:Int):Int{
        var result = defaultValue
        // A missing key yields an empty string, which parseColor rejects, so defaultValue is kept;
        // "#FF0000" gives opaque red.
        skinConfig?.optString(key)?.let { color ->
            try{
                result = Color.parseColor(color)
            }catch (e:Exception){}
        }
        return  result
    }

    fun hasConfig():Boolean{
        return skinConfig != null
    }

    fun applyBackground(view: View?,key:String){
        skinConfig?.let { config ->
           val drawable = Drawable.createFromPath(skinDir+config.optString(key))
            // If the path gives no drawable, or there is no view, the current background stays.
            if(drawable!=null&& view!=null){
                view.background = drawable
            }
        }
    }


    private fun isSkinActive(): Boolean {
        // A missing end time counts as 0, so the skin is treated as inactive.
        return this.skinInfo != null && this.skinInfo!!.isOn == 1 && RoomBadgeUtils.getServerTime() < (skinInfo?.skinEndTime ?: 0L)
    }



    companion object{
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            createInstance()
        }

        private fun createInstance():SkinManager{
            return SkinManager()
        }

        val instance2:SkinManager by instanceLazy
    }
}
