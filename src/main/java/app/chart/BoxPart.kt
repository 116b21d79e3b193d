package app.chart

/** Which part of the board a box is: the board itself, a part on top, a pad through it, a pin below. */
enum class BoxPart { Board, Above, Through, Below }
