package app.init.startup;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// A store kept in one file in one process: its file is produced once, and one active store per file.
public class SingleProcessDataStore<T> {

    /**
     * Guards activeFiles; hold it for every read or change of the set.
     */
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public final Function0<File> produceFile;
    /**
     * Lazy, so its initializer runs at most once, on first access.
     */
    public final Lazy<Object> file = LazyKt.lazy(new StartupTask(0, this));

    public SingleProcessDataStore(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }
}
