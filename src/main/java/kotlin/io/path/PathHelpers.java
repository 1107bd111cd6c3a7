package kotlin.io.path;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PathHelpers {
    public static FileSystemLoopException fileSystemLoopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static Path relativePath(String[] strArr) {
        // An empty first element leaves only the given parts, so {"a", "b"} gives a/b.
        return Paths.get("", strArr);
    }

    public static Path relativeToParent(String[] strArr) {
        // Adds a leading parent step, so {"a"} gives ../a.
        return Paths.get("..", strArr);
    }

    public static void Zwqr7RkKODgF3CFpCM() {
    }

    public static void w5wyrRBcxjFU14ztft() {
    }

    public static FileSystemException deleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }
}
