package app.chart

/** Where the wheel angle stands against the limit: below 80 % of it, near it, or over it. */
enum class LimitLevel { Normal, Near, Over }
