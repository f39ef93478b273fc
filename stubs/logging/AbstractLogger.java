// Stands in for com.googlecode.mp4parser.util.Logger as repackaged inside play-services-ads: the base of
// the mp4 parser's loggers (the int argument is an R8 artefact).
package logging;

public abstract class AbstractLogger {
    public AbstractLogger(int unused) {
    }

    public abstract void logDebug(String message);
}
