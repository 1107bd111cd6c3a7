package com.games.ball.app.data.mappers
