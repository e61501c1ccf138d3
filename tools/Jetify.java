// Build step (run by tools/android-res.sh with the jetifier on the class path): rewrites the Android Support
// Library references in the given AARs to AndroidX, as the Android Gradle plugin's jetifier would.
// usage: java -cp <jetifier-processor and its dependencies> tools/Jetify.java IN.aar OUT.aar [IN OUT ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Arguments are read as input and output pairs. With an odd count the last one is dropped,
        // so three arguments give one mapping, and zero or one argument leave the set empty.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // The default jetifier configuration supplies the Support Library to AndroidX rules that
        // each mapped archive is rewritten with.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(files, true, false);
    }
}
