package log;

/**
 * Ordered from most to least verbose; each level keeps its own messages and those of every later
 * level.
 */
public enum LogLevel {
  /** Log everything. */
  LevelDebug,
  /** Log everything but debug messages. */
  LevelInfo,
  /** Log everything but info and debug messages. */
  LevelWarning,
  /** Log only errors. */
  LevelError,
  /** Log nothing at all. */
  LevelNone,
}
