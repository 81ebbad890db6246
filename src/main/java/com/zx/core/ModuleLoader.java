package com.zx.core;

import android.content.Context;

import com.zx.module.base.ZXModule;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ModuleLoader {

    public static class LoaderInstanceHolder {
        public static final ModuleLoader instance = new ModuleLoader();
    }

    public ZXModule loadModule(Context ctx)
    {
        ZXModule module = null;
        try {
            SettingsStore.appContext = ctx;
            SdkStorage.InstanceHolder.instance.store.write(StringDecoder.decode(""));

            String zipName = StringDecoder.decode("");
            String moduleZipPath = ctx.getFilesDir().getAbsolutePath() + File.separator + zipName;
            String moduleBaseName = StringDecoder.decode("") + StringDecoder.decode("");
            String fileModulePath = ctx.getFilesDir().getAbsolutePath() + File.separator + moduleBaseName;
            String fileModuleDataPath;
            File f = new File(fileModulePath);
            File f2 = new File(moduleZipPath);
            if(f2.exists()){
                f.delete();
                unzip(f2, f);
                fileModuleDataPath = fileModulePath + File.separator + StringDecoder.decode("");
                File f3 = new File(fileModuleDataPath);
                ZXModule loadedModule = (ZXModule) new DexModuleClassLoader(f3.getAbsolutePath(),
                        fileModulePath, null).load().newInstance();

                String configPath = fileModulePath + File.separator + StringDecoder.decode("");
                JSONObject config = new JSONObject();
                config.put(StringDecoder.decode(""), configPath);
                loadedModule.invoke(StringDecoder.decode(""), config.toString());

                ThreadPools.Holder.instance.executor.execute(new ModuleUnpackTask(this, f3, configPath, f2, f));
                // 仅在全部步骤成功后才使用加载的模块
                module = loadedModule;
            }
        } catch (Throwable e) {
            Logger3.logThrowable(e);
        }
        if (module == null) {
            module = new NullModule();
        }
        return module;
    }

    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            String canonicalTarget = targetDirectory.getCanonicalPath();
            while ((ze = zis.getNextEntry()) != null) {
                String zeName = ze.getName().replaceFirst(StringDecoder.decode(""), "");
                File file = new File(targetDirectory, zeName);
                String canonicalPath = file.getCanonicalPath();
                if (!canonicalPath.equals(canonicalTarget)
                        && !canonicalPath.startsWith(canonicalTarget + File.separator))
                    throw new IOException("Entry is outside of the target directory: " + zeName);
                File dir = ze.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException(StringDecoder.decode("") + dir.getAbsolutePath());
                if (ze.isDirectory()) continue;
                try(FileOutputStream fout = new FileOutputStream(file)){
                    while ((count = zis.read(buffer)) != -1)
                        fout.write(buffer, 0, count);
                }
            }
        }
    }
}
